/*
 * Draws the outlined, auto-mirrored list icon in the theme's outline colour, with no content
 * description, as the body of listAltIconLambda.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ListAltKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerListAltIcon implements Function2 {
    public static final ControllerListAltIcon INSTANCE = new ControllerListAltIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Runs the body unless the low two bits of the flags equal 2 and the composer allows
        // skipping; flags 6 (binary 110) with skipping on jump to the group end, while flags 7, or
        // skipping off, redraw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key used for listAltIconLambda in
                // ControllerComposables, which ties trace events to that lambda.
                ComposerKt.traceEventStart(-842742317, intValue, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerMoreKt.lambda$-842742317.<anonymous> (ControllerMore.kt:415)");
            }
            IconKt.Icon_ww6aTOc(ListAltKt.getListAlt(Icons.AutoMirrored.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOutline_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
