/*
 * Draws the outlined close icon with no content description, through one static instance. It uses
 * the same skip rule and optional tracing as the other icon blocks.
 */
package permission.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q0.n_2;

public final class CloseIconLambda implements n_2 {
    public static final CloseIconLambda instance = new CloseIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Trace key -13386351 is the same key CustomDialogComposables uses to wrap this instance.
        // The icon is drawn unless the low bits of changed are 2 and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-13386351, changed, -1, "com.evdanix.app.notify.ui.widgets.ComposableSingletons$CustomDialogKt.lambda$-13386351.<anonymous> (CustomDialog.kt:120)");
            }
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return c0.y_2.a;
    }
}
