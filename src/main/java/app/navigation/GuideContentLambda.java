/*
 * Re-runs one Guide composable when its recompose scope restarts. Kind 0 calls Steps and any other
 * kind calls Notice, each with the Guide and changed flags captured when this instance was
 * created.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.ui.main.Guide;

public final class GuideContentLambda implements app.function.ComposeFunction2 {
    // Selects which composable this instance restarts
    public final int kind;
    public final Guide guide;
    public final int changed;

    public GuideContentLambda(Guide guide, int changed, int kind) {
        this.kind = kind;
        this.guide = guide;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.kind) {
            case 0:
                ((Integer) intValue).intValue();
                // Bit 0 is set before updateChangedFlags, so saved flags 6 become 7 for the
                // restarted call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                guide.Steps((Composer) composer, iUpdateChangedFlags);
                return app.core.UnitValue.INSTANCE;
            default:
                ((Integer) intValue).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                guide.Notice((Composer) composer, iUpdateChangedFlags2);
                return app.core.UnitValue.INSTANCE;
        }
    }
}
