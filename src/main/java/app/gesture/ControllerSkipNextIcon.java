/*
 * Draws the outlined skip-next icon with no content description, tinted with the theme's
 * surface-variant colour instead of the outline colour used by the list and settings icons; it
 * backs skipNextIconLambda under key 1290765533.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SkipNextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerSkipNextIcon implements Function2 {
    public static final ControllerSkipNextIcon INSTANCE = new ControllerSkipNextIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With flags 10 (binary 1010) the low bits are 2, so a skipping composer jumps to the
        // group end; flags 11 always redraw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1290765533, intValue, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerMoreKt.lambda$1290765533.<anonymous> (ControllerMore.kt:402)");
            }
            IconKt.Icon_ww6aTOc(SkipNextKt.getSkipNext(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant_0d7_KjU(), composer, 48, 4);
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
