/*
 * Composable body that draws the outlined Search icon tinted with AppColors.onSurfaceColor and no
 * content description, inside trace events while tracing is on.
 */
package app.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c0.y_2;

import q0.n_2;

import theme.AppColors;

/**
 * 搜索图标组件
 */
public final class SearchIconComposable implements n_2 {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    @Override
    public Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        int changed = ((Number) changedObj).intValue();

        // Drawing is skipped only when changed & 3 equals 2 and the composer is skipping; for
        // example changed 6 gives 6 & 3 = 2, so it may skip, while changed 5 gives 1 and always
        // draws.
        if ((changed & 3) != 2 || !c.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1349948084,
                        changed,
                        -1,
                        "com.evdanix.app.notify.services.ui.dialogs.ComposableSingletons$DialogKt.lambda$-1349948084.<anonymous> (Dialog.kt:136)"
                );
            }
            IconKt.Icon_ww6aTOc(
                    SearchKt.getSearch(Icons.Outlined.INSTANCE),
                    null,
                    null,
                    AppColors.onSurfaceColor,
                    c,
                    0xc30,
                    0x4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the icon from the previous composition in place.
            c.skipToGroupEnd();
        }

        return y_2.a;
    }
}
