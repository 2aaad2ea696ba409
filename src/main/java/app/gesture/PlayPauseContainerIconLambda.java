/*
 * Composable icon that shows a pause glyph while ControllerMoreKt.unwrapBoolean returns true for
 * the captured State and a play arrow otherwise. It is tinted with the theme's surfaceContainer
 * colour.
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

public final class PlayPauseContainerIconLambda implements q0.n_2 {
    public final State $isPlaying;

    public PlayPauseContainerIconLambda(State state) {
        this.$isPlaying = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed has 2 in its low two bits and the composer is skipping. For
        // example, changed 0 always redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(317271110, changed, -1, "com.evdanix.app.notify.services.ui.controller.MediaView.<anonymous>.<anonymous>.<anonymous> (ControllerMore.kt:456)");
            }
            // The pause glyph comes from the outlined set and the play arrow from the filled set.
            // The glyph is chosen afresh on every run, so it follows the current state value
            // whenever this body recomposes.
            IconKt.Icon_ww6aTOc(ControllerMoreKt.unwrapBoolean(this.$isPlaying) ? PauseKt.getPause(Icons.Outlined.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceContainer_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
