/*
 * Applies a slider value to one of the controller position settings, chosen by the index fixed at
 * construction. Each case first puts the controller into the mode that setting belongs to, then
 * writes the value to the dynamic status repository.
 */
package app.ui.settings;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.ui.settings.Position;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionSliderCallback implements Function1<Integer, Unit> {
    /**
     * Fixed per instance; the values 0 to 9 each have their own case, and any other value falls
     * through to height.
     */
    public final int index;
    public final Position position;

    public PositionSliderCallback(Position position, int index) {
        this.index = index;
        this.position = position;
    }

    // The index selects which position setting receives the new value.
    @Override
    public final Unit invoke(Integer obj) {
        // Index 0 sets hole X, 1 max Y distance, 2 angle, 3 max width, 4 hole Y, 5 hole radius, 6
        // hole alpha, 7 X distance, 8 Y distance and 9 width.
        // The argument must be non-null, or unboxing it throws.
        int intValue = obj.intValue();
        switch (index) {
            case 0:
                // The hole settings (cases 0, 4, 5 and 6) set the Small type on the repository
                // directly, while case 1 sets Extend directly rather than calling enterExtendMode
                // as cases 2 and 3 do.
                position.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position.dynamicStatusRepo.setHoleX(intValue);
                return Unit.INSTANCE;
            case 1:
                position.dynamicStatusRepo.setControllerType(ControllerType.Extend);
                position.dynamicStatusRepo.setMaxYDistance(intValue);
                return Unit.INSTANCE;
            case 2:
                Position.enterExtendMode(position);
                position.dynamicStatusRepo.setAngle(intValue);
                return Unit.INSTANCE;
            case 3:
                Position.enterExtendMode(position);
                position.dynamicStatusRepo.setMaxWidth(intValue);
                return Unit.INSTANCE;
            case 4:
                position.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position.dynamicStatusRepo.setHoleY(intValue);
                return Unit.INSTANCE;
            case 5:
                position.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position.dynamicStatusRepo.setHoleRadius(intValue);
                return Unit.INSTANCE;
            case 6:
                position.dynamicStatusRepo.setControllerType(ControllerType.Small);
                position.dynamicStatusRepo.setHoleAlpha(intValue);
                return Unit.INSTANCE;
            case 7:
                // Cases 7, 8, 9 and the default all go through enterNormalMode before their write.
                Position.enterNormalMode(position);
                position.dynamicStatusRepo.setXDistance(intValue);
                return Unit.INSTANCE;
            case 8:
                Position.enterNormalMode(position);
                position.dynamicStatusRepo.setYDistance(intValue);
                return Unit.INSTANCE;
            case 9:
                Position.enterNormalMode(position);
                position.dynamicStatusRepo.setWidth(intValue);
                return Unit.INSTANCE;
            // Any index outside 0 to 9, negative ones included, lands here and sets the height.
            default:
                Position.enterNormalMode(position);
                position.dynamicStatusRepo.setHeight(intValue);
                return Unit.INSTANCE;
        }
    }
}
