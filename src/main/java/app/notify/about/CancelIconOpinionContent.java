/*
 * Composable body for the outlined cancel icon in the onSurfaceVariant colour, wrapped by
 * OpinionComposables as opinionCancelIcon. It draws the same icon as CancelIconDialogContent but
 * uses its own trace key.
 */
package app.notify.about;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CancelKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CancelIconOpinionContent implements q0.n_2 {

    public static final CancelIconOpinionContent instance = new CancelIconOpinionContent();

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        // A change mask whose low bits are 2, such as 2 or 6, lets a skipping composer jump to the
        // group end; masks with low bits 0, 1 or 3 always draw.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1180065062, intValue, -1, "com.evdanix.app.notify.ui.others.ComposableSingletons$OpinionKt.lambda$1180065062.<anonymous> (Opinion.kt:238)");
            }
            // contentDescription and modifier are both null, and under the 0x4 mask only the
            // modifier falls back to its default.
            IconKt.Icon_ww6aTOc(CancelKt.getCancel(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer, 0x30, 0x4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return c0.y_2.a;
    }

}
