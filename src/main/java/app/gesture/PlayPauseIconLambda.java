/*
 * Composable icon that shows a pause glyph while ControllerMoreKt.unwrapBoolean returns true for
 * the captured State and a play arrow otherwise. It is tinted with the theme's surfaceVariant
 * colour, unlike the surfaceContainer tint of PlayPauseContainerIconLambda.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.outlined.PauseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class PlayPauseIconLambda implements q0.n_2 {
    public final State $isPlaying;

    public PlayPauseIconLambda(State state) {
        this.$isPlaying = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // The group is skipped only when the low two bits of changed are 2 and the composer can
        // skip. For example, changed 1 draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1758293826, changed, -1, "com.evdanix.app.notify.services.ui.controller.MediaView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ControllerMore.kt:390)");
            }
            // The glyph is chosen on every run, outlined pause or filled play arrow, so the icon
            // follows the current state value whenever this body recomposes.
            IconKt.Icon_ww6aTOc(ControllerMoreKt.unwrapBoolean(this.$isPlaying) ? PauseKt.getPause(Icons.Outlined.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
