/*
 * Draws the auto-mirrored outlined back-arrow icon with no content description, through one static
 * instance. It takes the Composer and the changed flags and skips its group when no redraw is
 * needed. The icon call is wrapped in trace events only while tracing is in progress.
 */
package permission.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q0.n_2;

public final class BackIconLambda implements n_2 {
    public static final BackIconLambda instance = new BackIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. For example, changed = 2 while skipping jumps to skipToGroupEnd, while
        // changed = 0 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(776248802, changed, -1, "com.evdanix.app.notify.ui.widgets.ComposableSingletons$TitleBarsKt.lambda$776248802.<anonymous> (TitleBars.kt:68)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return c0.y_2.a;
    }
}
