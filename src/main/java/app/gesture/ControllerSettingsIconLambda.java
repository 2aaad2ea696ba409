/*
 * Stateless composable that draws the outlined settings icon with no content description, tinted
 * with the theme's outline colour. Its shared INSTANCE backs
 * ControllerComposableSingletons.settingsIcon.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ControllerSettingsIconLambda implements q0.n_2 {
    public static final ControllerSettingsIconLambda INSTANCE = new ControllerSettingsIconLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the low two bits of changed equal 2 and the composer allows it. Otherwise,
        // for example with changed 0, the icon is drawn.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1834911140, changed, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerKt.lambda$-1834911140.<anonymous> (Controller.kt:246)");
            }
            // The tint is read from MaterialTheme on every draw.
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
