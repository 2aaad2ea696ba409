/*
 * Supplies the composable body that draws an outlined play-circle icon with no modifier and no
 * content description. CommonSetLambdas wraps its singleton under the key that is also given to
 * traceEventStart below.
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

public final class CommonSetPlayCircleLambda implements Function2 {
    /**
     * Holds no fields, so this one instance is reused for every wrapper call.
     */
    public static final CommonSetPlayCircleLambda instance = new CommonSetPlayCircleLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Returns without drawing when the low two change bits equal 2 and the composer is
        // skipping, which leaves the earlier icon in place.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1698569754, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$CommonSetKt.lambda$1698569754.<anonymous> (CommonSet.kt:121)");
            }
            IconKt.Icon_ww6aTOc(PlayCircleKt.getPlayCircle(Icons.Outlined.INSTANCE), (String) null, (Modifier) null, 0, composer2, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
