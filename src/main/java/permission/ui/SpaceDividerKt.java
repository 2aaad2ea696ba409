/*
 * Draws a hairline horizontal divider in the theme's outlineVariant colour. It opens a restart
 * group and uses changed and defaults to work out whether the modifier argument changed. Drawing
 * is skipped when nothing changed and the composer is skipping. On exit it hands the same
 * arguments to the restart scope.
 */
package permission.ui;

import app.gesture.IconDispatchLambda;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class SpaceDividerKt {
    public static final void SpaceDivider(final Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int dirty;
        Composer restartComposer = composer.startRestartGroup(974297629);
        // Bit 0 of defaults means no modifier was passed; OR-ing 6 fills both modifier bits so the
        // composer is not asked about it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // When the caller left the modifier bits clear, the composer decides: 4 if the
            // modifier differs from last time, 2 if not. For example, changed = 0 with an equal
            // modifier gives dirty = 2, which lets the body be skipped.
            dirty = (restartComposer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            // Apply the default modifier when none was passed
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(974297629, dirty, -1, "com.evdanix.app.notify.ui.widgets.SpaceDivider (SpaceDivider.kt:22)");
            }
            // Only the modifier bits of dirty (mask 14) are forwarded to the divider, along with
            // the hairline thickness and the theme colour.
            DividerKt.HorizontalDivider_9IZ8Weo(modifier2, Dp.Companion.getHairline_D9Ej5fM(), MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getOutlineVariant_0d7_KjU(), restartComposer, (dirty & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets an IconDispatchLambda built from the
        // modifier and the caller's original changed and defaults, not from dirty.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconDispatchLambda(modifier2, changed, defaults, 2));
        }
    }
}
