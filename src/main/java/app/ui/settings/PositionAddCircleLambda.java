/*
 * Supplies a composable body that draws the outlined add-circle icon, tinted with the
 * onSurfaceVariant color of the current MaterialTheme color scheme. PositionLambdas wraps its
 * singleton under the key passed to the trace call.
 */
package app.ui.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddCircleOutlineKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionAddCircleLambda implements Function2 {
    /**
     * Shared, stateless instance.
     */
    public static final PositionAddCircleLambda instance = new PositionAddCircleLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Skips redrawing when the low two change bits are 2 and the composer is skipping.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1483554936, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$PositionKt.lambda$-1483554936.<anonymous> (Position.kt:350)");
            }
            // The tint is read from MaterialTheme during composition, so it follows whichever
            // color scheme is in effect where this body runs.
            IconKt.Icon_ww6aTOc(AddCircleOutlineKt.getAddCircleOutline(Icons.Outlined.INSTANCE), (String) null, (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer2, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
