/*
 * Re-runs one of two composables with stored arguments: variant 0 calls
 * AppPreferences.sectionTitle and any other value calls WidgetsKt.subfield, both with the stored
 * title. The incoming changed value is only unboxed; the flags passed on come from the stored host
 * value instead.
 */
package permission.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import preferences.AppPreferences;
import q0.n_2;

public final class ComposeRestartLambda implements n_2 {
    // Selects which composable is restarted
    public final int variant;
    public final int $host;
    public final String $title;

    public ComposeRestartLambda(String title, int host, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$host = host;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int selected = this.variant;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (selected) {
            case 0:
                // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags; for host = 6
                // the input becomes 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$host | 1);
                AppPreferences.sectionTitle(this.$title, composer, updatedFlags);
                return c0.y_2.a;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$host | 1);
                WidgetsKt.subfield(this.$title, composer, updatedFlags2);
                return c0.y_2.a;
        }
    }
}
