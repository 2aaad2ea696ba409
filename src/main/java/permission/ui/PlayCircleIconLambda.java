/*
 * Draws the outlined play-circle icon with no content description, through one static instance. It
 * follows the shared skip rule and traces only while tracing is in progress.
 */
package permission.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PlayCircleOutlineKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q0.n_2;

public final class PlayCircleIconLambda implements n_2 {
    public static final PlayCircleIconLambda instance = new PlayCircleIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The icon is drawn unless the low two bits of changed equal 2 and the composer is
        // skipping; for example, changed = 0 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2079091396, changed, -1, "com.evdanix.app.notify.ui.widgets.ComposableSingletons$TitleBarsKt.lambda$2079091396.<anonymous> (TitleBars.kt:26)");
            }
            IconKt.Icon_ww6aTOc(PlayCircleOutlineKt.getPlayCircleOutline(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return c0.y_2.a;
    }
}
