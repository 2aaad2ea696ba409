/*
 * Turns one menu click into a single write on the settings' commonSetStatusRepo and sets the
 * shared visibility state to false. The caseIndex is fixed when the object is built, so each menu
 * entry needs its own instance.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import com.evdanix.app.notify.ui.settings.CommonSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Menu item actions of CommonSet: cases 0-1 pick the position, the rest pick how many notifications to keep.
public final class CommonSetMenuAction implements Function0<Unit> {
    public final int caseIndex;
    public final CommonSet settings;
    public final MutableState visibleState;

    public CommonSetMenuAction(CommonSet settings, MutableState visibleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        // Only 0 to 4 have their own branch. Any other index, negative ones included, lands in
        // default and saves 5000. For example, caseIndex 3 saves 500 and caseIndex 7 saves 5000.
        switch (caseIndex) {
            case 0: {
                settings.commonSetStatusRepo.setPosition(0);
                visibleState.setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                settings.commonSetStatusRepo.setPosition(1);
                visibleState.setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                // The count cases set visibility through CommonSet.setStateValue before the
                // repository write. The position cases write first and then call setValue
                // directly.
                CommonSet.setStateValue(visibleState, false);
                settings.commonSetStatusRepo.setSaveNotifyNum(100);
                return Unit.INSTANCE;
            }
            case 3: {
                CommonSet.setStateValue(visibleState, false);
                settings.commonSetStatusRepo.setSaveNotifyNum(500);
                return Unit.INSTANCE;
            }
            case 4: {
                CommonSet.setStateValue(visibleState, false);
                settings.commonSetStatusRepo.setSaveNotifyNum(1000);
                return Unit.INSTANCE;
            }
            default: {
                CommonSet.setStateValue(visibleState, false);
                settings.commonSetStatusRepo.setSaveNotifyNum(5000);
                return Unit.INSTANCE;
            }
        }
    }
}
