/*
 * Supplies an outlined play-circle icon body, drawn with no modifier and no content description.
 * DesignLambdas wraps it under the same key that this body passes to the trace call.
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

public final class DesignPlayCircleLambda implements Function2 {
    /**
     * The class carries no state, so one instance is shared.
     */
    public static final DesignPlayCircleLambda instance = new DesignPlayCircleLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Skips emitting when the low two bits of the change flag are 2 and the composer permits
        // skipping. Otherwise it draws the icon, and records a trace only if tracing is active.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1615058366, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$DesignKt.lambda$1615058366.<anonymous> (Design.kt:82)");
            }
            IconKt.Icon_ww6aTOc(PlayCircleKt.getPlayCircle(Icons.Outlined.INSTANCE), (String) null, (Modifier) null, 0, composer2, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
