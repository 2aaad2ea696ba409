/*
 * Builds two lookup tables from enum ordinal to a small case number, one for controller types and
 * one for press events, for use by switch statements.
 */
package app.gesture;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.model.PressEvent;

public abstract class ControllerSwitchMaps {
    public static final int[] $SwitchMap$com$xqkj$app$notify$data$model$ControllerType;
    public static final int[] $SwitchMap$com$xqkj$app$notify$data$model$PressEvent;

    static {
        // Each table is sized to all constants, so unlisted types such as Small keep 0 while
        // Extend maps to 1 and Normal to 2; each assignment is guarded, so a constant missing at
        // runtime leaves 0 instead of failing class initialisation.
        int[] controllerTypes = new int[ControllerType.values().length];
        try {
            controllerTypes[ControllerType.Extend.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            controllerTypes[ControllerType.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$xqkj$app$notify$data$model$ControllerType = controllerTypes;
        int[] pressEvents = new int[PressEvent.values().length];
        try {
            pressEvents[PressEvent.OPEN_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pressEvents[PressEvent.EXPAND_DIALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pressEvents[PressEvent.HIDE_DIALOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$xqkj$app$notify$data$model$PressEvent = pressEvents;
    }
}
