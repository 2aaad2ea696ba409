package app.ui.settings;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.ui.settings.Position;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionSliderCallback implements Function1<Integer, Unit> {
    public final int index;
    public final Position position;

    public PositionSliderCallback(Position position, int i) {
        this.index = i;
        this.position = position;
    }

    // The index selects which position setting receives the new value.
    @Override
    public final Unit invoke(Integer obj) {
        // Index 0 sets hole X, 1 max Y distance, 2 angle, 3 max width, 4 hole Y, 5 hole radius, 6
        // hole alpha, 7 X distance, 8 Y distance and 9 width.
        int i = this.index;
        // The argument must be non-null, or unboxing it throws.
        int intValue = obj.intValue();
        switch (i) {
            case 0:
                Position position = this.position;
                // Every branch sets the controller mode first and stores the value after it. The
                // hole settings (0, 4, 5, 6) switch to Small.
                position.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position.dynamicStatusRepo.setHoleX(intValue);
                return Unit.INSTANCE;
            case 1:
                Position position2 = this.position;
                // Case 1 sets Extend directly, while cases 2 and 3 go through enterExtendMode.
                position2.dynamicStatusRepo.setControllerType(ControllerType.Extend);
                position2.dynamicStatusRepo.setMaxYDistance(intValue);
                return Unit.INSTANCE;
            case 2:
                Position position3 = this.position;
                Position.enterExtendMode(position3);
                position3.dynamicStatusRepo.setAngle(intValue);
                return Unit.INSTANCE;
            case 3:
                Position position4 = this.position;
                Position.enterExtendMode(position4);
                position4.dynamicStatusRepo.setMaxWidth(intValue);
                return Unit.INSTANCE;
            case 4:
                Position position5 = this.position;
                position5.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position5.dynamicStatusRepo.setHoleY(intValue);
                return Unit.INSTANCE;
            case 5:
                Position position6 = this.position;
                position6.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position6.dynamicStatusRepo.setHoleRadius(intValue);
                return Unit.INSTANCE;
            case 6:
                Position position7 = this.position;
                position7.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position7.dynamicStatusRepo.setHoleAlpha(intValue);
                return Unit.INSTANCE;
            case 7:
                Position position8 = this.position;
                Position.enterNormalMode(position8);
                position8.dynamicStatusRepo.setXDistance(intValue);
                return Unit.INSTANCE;
            case 8:
                Position position9 = this.position;
                Position.enterNormalMode(position9);
                position9.dynamicStatusRepo.setYDistance(intValue);
                return Unit.INSTANCE;
            case 9:
                Position position10 = this.position;
                Position.enterNormalMode(position10);
                position10.dynamicStatusRepo.setWidth(intValue);
                return Unit.INSTANCE;
            // Any other index, including negative ones or ones above 9, enters normal mode and
            // sets the height.
            default:
                Position position11 = this.position;
                Position.enterNormalMode(position11);
                position11.dynamicStatusRepo.setHeight(intValue);
                return Unit.INSTANCE;
        }
    }
}
