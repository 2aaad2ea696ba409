/*
 * A composable block with two behaviours chosen by variant: 0 is an empty slot and any other value
 * draws the app's name as a title in the theme's titleLarge text style. Both branches apply the
 * same skip rule and optional tracing, so the empty slot still opens a traced group even though it
 * emits nothing. Only the variant 0 instance is kept here as a static singleton.
 */
package permission.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q0.n_2;

public final class TitleBarSlotLambda implements n_2 {
    // 0: empty slot, otherwise: centered app title
    public final int variant;
    /**
     * This shared instance is what TitleBarComposables.emptyTitleSlotComposable wraps under key
     * 744306357.
     */
    public static final TitleBarSlotLambda emptySlot = new TitleBarSlotLambda(0);

    public TitleBarSlotLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Nothing is emitted between trace start and end. When the low bits are 2 and the
                // composer is skipping, the group is jumped over as in the other branch.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(744306357, changed, -1, "com.evdanix.app.notify.ui.widgets.ComposableSingletons$TitleBarsKt.lambda$744306357.<anonymous> (TitleBars.kt:38)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return c0.y_2.a;
            default:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(589450089, changed2, -1, "com.evdanix.app.notify.ui.widgets.CenterTitleBar.<anonymous> (TitleBars.kt:39)");
                    }
                    // The title text is fixed in code; only the style is read from MaterialTheme
                    // through the composer.
                    TextKt.Text__4IGK_g("灵动通知", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleLarge(), composer2, 0, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return c0.y_2.a;
        }
    }
}
