/*
 * Composable body for a close icon: it draws the outlined Close vector tinted with
 * AppColors.iconColor, bracketed by trace start and end events when tracing is active.
 */
package app.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c0.y_2;

import q0.n_2;

import theme.AppColors;

/**
 * 关闭图标组件
 */
public final class CloseIconComposable implements n_2 {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    @Override
    public Object invoke(Object composer, Object changedObj) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) changedObj).intValue();

        // The body runs unless bits 0 and 1 of changed are exactly 2 and the composer reports
        // skipping; changed 0 or 1 always draws, while changed 2 may skip.
        if ((changed & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -787330403,
                        changed,
                        -1,
                        "com.evdanix.app.notify.services.ui.dialogs.ComposableSingletons$DialogKt.lambda$-787330403.<anonymous> (Dialog.kt:169)"
                );
            }
            // Passing null as the second argument gives the icon no content description.
            IconKt.Icon_ww6aTOc(
                    CloseKt.getClose(Icons.Outlined.INSTANCE),
                    null,
                    null,
                    AppColors.iconColor,
                    composer2,
                    0xc30,
                    0x4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the icon emitted by the previous composition in place.
            composer2.skipToGroupEnd();
        }

        return y_2.a;
    }
}
