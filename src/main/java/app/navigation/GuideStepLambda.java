/*
 * Restart lambda that re-runs Guide.BatteryItem with the flag and enabled values captured when the
 * scope was built.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.ui.main.Guide;

public final class GuideStepLambda implements app.function.ComposeFunction2 {
    public final Guide guide;
    public final boolean flag;
    public final boolean enabled;
    public final int changed;

    public GuideStepLambda(Guide guide, boolean flag, boolean enabled, int changed) {
        this.guide = guide;
        this.flag = flag;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags, so 6 becomes 7; the
        // incoming int is unboxed and not used.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        guide.BatteryItem(this.flag, this.enabled, (Composer) composer, iUpdateChangedFlags);
        return app.core.UnitValue.INSTANCE;
    }
}
