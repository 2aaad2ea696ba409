/*
 * Supplies an outlined play-circle icon body with no modifier and no content description.
 * PositionLambdas wraps its singleton under the key this body also passes to the trace call.
 */
package app.ui.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PlayCircleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionPlayCircleLambda implements Function2 {
    /**
     * Holds no fields, so a single instance serves every use.
     */
    public static final PositionPlayCircleLambda instance = new PositionPlayCircleLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Returns without drawing when the low two change bits equal 2 and the composer is
        // skipping. Otherwise it draws the icon, tracing only while a trace is active.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-66597400, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$PositionKt.lambda$-66597400.<anonymous> (Position.kt:133)");
            }
            IconKt.Icon_ww6aTOc(PlayCircleKt.getPlayCircle(Icons.Outlined.INSTANCE), (String) null, (Modifier) null, 0, composer2, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
