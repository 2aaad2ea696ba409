/*
 * Restart lambda for three composables: kind 0 re-runs Guide.AccessibilityItem, kind 1 runs
 * Guide.OverlayItem, and any other kind calls ContentCard.Show with a captured content lambda.
 * Each call gets the saved enabled value and the saved flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package app.navigation;

import app.widgets.ContentCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.evdanix.app.notify.ui.main.Guide;

public final class GuideLambda implements app.function.ComposeFunction2 {
    // Selects which composable this instance restarts
    public final int kind;
    /**
     * Holds a Guide for kinds 0 and 1 and a ComposableLambda for kind 2. invoke casts it according
     * to kind, so a mismatched pairing throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final int changed;

    public GuideLambda(Guide guide, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.target = guide;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.kind) {
            case 0:
                ((Integer) intValue).intValue();
                // Saved flags 4 become 5 after the OR; the int passed with the composer is unboxed
                // and ignored.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Guide) target).AccessibilityItem(this.enabled, (Composer) composer, iUpdateChangedFlags);
                return app.core.UnitValue.INSTANCE;
            case 1:
                ((Integer) intValue).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Guide) target).OverlayItem(this.enabled, (Composer) composer, iUpdateChangedFlags2);
                return app.core.UnitValue.INSTANCE;
            default:
                ((Integer) intValue).getClass();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentCard.Show(this.enabled, (ComposableLambda) target, (Composer) composer, iUpdateChangedFlags3);
                return app.core.UnitValue.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2 and is the only constructor that stores a ComposableLambda, so it always
     * leads to ContentCard.Show.
     */
    public GuideLambda(boolean enabled, ComposableLambda composableLambda, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = composableLambda;
        this.changed = changed;
    }
}
