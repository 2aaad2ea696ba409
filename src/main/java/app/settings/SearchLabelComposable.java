/*
 * Composable body that renders the fixed search prompt text in AppColors.onSurfaceColor with the
 * theme's labelLarge style, wrapped in trace events while tracing is on.
 */
package app.settings;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c0.y_2;

import q0.n_2;

import theme.AppColors;

/**
 * 搜索标签组件
 */
public final class SearchLabelComposable implements n_2 {
    public static final SearchLabelComposable INSTANCE = new SearchLabelComposable();

    @Override
    public Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        int changed = ((Number) changedObj).intValue();

        // Same skip rule as the icon bodies: it redraws unless the low two bits of changed are 2
        // and the composer can skip.
        if ((changed & 3) != 2 || !c.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1001047307,
                        changed,
                        -1,
                        "com.evdanix.app.notify.services.ui.dialogs.ComposableSingletons$DialogKt.lambda$1001047307.<anonymous> (Dialog.kt:129)"
                );
            }
            // Only text, color and style are supplied, and the other arguments are left as null,
            // zero or false. The style is looked up from MaterialTheme through the current
            // composer, so it follows the theme in effect where this label is composed.
            TextKt.Text__4IGK_g(
                    "搜索消息",
                    null,
                    AppColors.onSurfaceColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MaterialTheme.INSTANCE.getTypography(c, MaterialTheme.$stable).getLabelLarge(),
                    c,
                    0x186,
                    0,
                    0xfffa
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }

        return y_2.a;
    }
}
