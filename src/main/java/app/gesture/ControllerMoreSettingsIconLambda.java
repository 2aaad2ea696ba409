/*
 * Stateless composable that draws the outlined settings icon with no content description, tinted
 * with the theme's outline colour, under group key -201625988.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ControllerMoreSettingsIconLambda implements q0.n_2 {
    public static final ControllerMoreSettingsIconLambda INSTANCE = new ControllerMoreSettingsIconLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // The group is skipped only when changed has 2 in its low two bits and the composer is
        // skipping. A changed value of 0 or 1 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-201625988, changed, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerMoreKt.lambda$-201625988.<anonymous> (ControllerMore.kt:424)");
            }
            // The colour scheme comes from the composer on each run, so the tint follows the
            // current MaterialTheme.
            IconKt.Icon_ww6aTOc(SettingsKt.getSettings(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOutline_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
