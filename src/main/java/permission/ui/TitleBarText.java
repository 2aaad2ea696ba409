/*
 * Holds one title string and draws it as Material 3 text when invoked with a Composer and changed
 * flags. Drawing is skipped only when the low two bits of changed are 2 and the composer is
 * skipping.
 */
package permission.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextOverflow;

import q0.n_2;

public final class TitleBarText implements n_2 {
    /**
     * Fixed at construction; showing a different title needs a new instance.
     */
    public final String $title;

    public TitleBarText(String title) {
        this.$title = title;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // For example, changed = 2 while the composer is skipping jumps to the group end without
        // drawing the title.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-156681700, changed, -1, "com.evdanix.app.notify.ui.widgets.TitleBar.<anonymous> (TitleBars.kt:63)");
            }
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // Single line, ellipsized title
            TextKt.Text__4IGK_g(this.$title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, composer, 0, 3504, 116734);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return c0.y_2.a;
    }
}
