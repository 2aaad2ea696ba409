/*
 * Stateless composable that draws the outlined, auto-mirrored list-alt icon with no content
 * description, tinted with the theme's outline colour. Its single shared INSTANCE backs
 * ControllerComposableSingletons.listAltIcon.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ListAltKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ControllerListAltIconLambda implements q0.n_2 {
    public static final ControllerListAltIconLambda INSTANCE = new ControllerListAltIconLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 while skipping jumps to the group end, while changed 0 or 1 draws
        // the icon.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace events wrap the draw only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-961856859, changed, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerKt.lambda$-961856859.<anonymous> (Controller.kt:236)");
            }
            IconKt.Icon_ww6aTOc(ListAltKt.getListAlt(Icons.AutoMirrored.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOutline_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
