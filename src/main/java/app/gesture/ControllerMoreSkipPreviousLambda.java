/*
 * Stateless composable that draws the outlined skip-previous icon with no content description. It
 * uses the theme's surfaceVariant colour rather than the outline colour used by the list and
 * settings icons.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SkipPreviousKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ControllerMoreSkipPreviousLambda implements q0.n_2 {
    public static final ControllerMoreSkipPreviousLambda INSTANCE = new ControllerMoreSkipPreviousLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when changed has 2 in its low two bits and the composer is
        // skipping. For example, changed 2 with skipping on ends the group at once.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-478418411, changed, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerMoreKt.lambda$-478418411.<anonymous> (ControllerMore.kt:378)");
            }
            // Tracing wraps this draw only when a trace is active.
            IconKt.Icon_ww6aTOc(SkipPreviousKt.getSkipPrevious(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
