/*
 * Draws the outlined cancel icon as composable content, tinted with the theme's onSurfaceVariant
 * colour. OpinionComposables wraps the shared instance as opinionCloseIcon.
 */
package app.notify.about;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CancelKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CancelIconDialogContent implements q0.n_2 {

    public static final CancelIconDialogContent instance = new CancelIconDialogContent();

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        // Drawing is skipped only when the low two bits of the change mask are 2 and the composer
        // allows skipping: a mask of 6 gives 6 & 3 = 2 and can skip, while a mask of 1 always
        // draws.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-931530958, intValue, -1, "com.evdanix.app.notify.ui.others.ComposableSingletons$OpinionKt.lambda$-931530958.<anonymous> (Opinion.kt:309)");
            }
            // The default mask 0x4 leaves only the modifier at its default, so the
            // onSurfaceVariant tint passed here is applied.
            IconKt.Icon_ww6aTOc(CancelKt.getCancel(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer, 0x30, 0x4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return c0.y_2.a;
    }

}
