/*
 * Draws the same outlined list-alt icon as ControllerListAltIconLambda, with the outline tint and
 * no content description, but under its own group key -559809173. The shared INSTANCE holds no
 * state.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ListAltKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ControllerMoreListAltLambda implements q0.n_2 {
    public static final ControllerMoreListAltLambda INSTANCE = new ControllerMoreListAltLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer can skip, nothing is drawn and
        // the group is skipped. Any other value, such as 0 or 1, draws the icon.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-559809173, changed, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerMoreKt.lambda$-559809173.<anonymous> (ControllerMore.kt:183)");
            }
            // The tint is read from MaterialTheme on each draw, so a theme change recolours the
            // icon on the next recomposition.
            IconKt.Icon_ww6aTOc(ListAltKt.getListAlt(Icons.AutoMirrored.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOutline_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
