package app.ui.settings;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.ui.settings.Position;

public final class PositionSliderCallback implements q0.k {
    public final int index;
    public final Position position;

    public PositionSliderCallback(Position position, int i) {
        this.index = i;
        this.position = position;
    }

    // The index selects which position setting receives the new value.
    @Override
    public final Object invoke(Object obj) {
        // Index 0 sets hole X, 1 max Y distance, 2 angle, 3 max width, 4 hole Y, 5 hole radius, 6
        // hole alpha, 7 X distance, 8 Y distance and 9 width.
        int i = this.index;
        // The argument must be a non-null Integer, or the cast throws.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                Position position = this.position;
                // Every branch sets the controller mode first and stores the value after it. The
                // hole settings (0, 4, 5, 6) switch to Small.
                position.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position.dynamicStatusRepo.setHoleX(intValue);
                return c0.y_2.a;
            case 1:
                Position position2 = this.position;
                // Case 1 sets Extend directly, while cases 2 and 3 go through enterExtendMode.
                position2.dynamicStatusRepo.setControllerType(ControllerType.Extend);
                position2.dynamicStatusRepo.setMaxYDistance(intValue);
                return c0.y_2.a;
            case 2:
                Position position3 = this.position;
                Position.enterExtendMode(position3);
                position3.dynamicStatusRepo.setAngle(intValue);
                return c0.y_2.a;
            case 3:
                Position position4 = this.position;
                Position.enterExtendMode(position4);
                position4.dynamicStatusRepo.setMaxWidth(intValue);
                return c0.y_2.a;
            case 4:
                Position position5 = this.position;
                position5.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position5.dynamicStatusRepo.setHoleY(intValue);
                return c0.y_2.a;
            case 5:
                Position position6 = this.position;
                position6.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position6.dynamicStatusRepo.setHoleRadius(intValue);
                return c0.y_2.a;
            case 6:
                Position position7 = this.position;
                position7.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position7.dynamicStatusRepo.setHoleAlpha(intValue);
                return c0.y_2.a;
            case 7:
                Position position8 = this.position;
                Position.enterNormalMode(position8);
                position8.dynamicStatusRepo.setXDistance(intValue);
                return c0.y_2.a;
            case 8:
                Position position9 = this.position;
                Position.enterNormalMode(position9);
                position9.dynamicStatusRepo.setYDistance(intValue);
                return c0.y_2.a;
            case 9:
                Position position10 = this.position;
                Position.enterNormalMode(position10);
                position10.dynamicStatusRepo.setWidth(intValue);
                return c0.y_2.a;
            // Any other index, including negative ones or ones above 9, enters normal mode and
            // sets the height.
            default:
                Position position11 = this.position;
                Position.enterNormalMode(position11);
                position11.dynamicStatusRepo.setHeight(intValue);
                return c0.y_2.a;
        }
    }
}
