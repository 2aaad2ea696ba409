/*
 * Gives the composable content for an outlined chevron-right icon with 8 dp padding and no content
 * description. CommonSetLambdas registers this singleton under the key that traceEventStart
 * receives here, so the two values need to stay equal.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ChevronRightKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonSetChevronLambdaD implements Function2 {
    /**
     * The class keeps no fields, so a single instance is shared.
     */
    public static final CommonSetChevronLambdaD instance = new CommonSetChevronLambdaD();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Leaves the earlier output in place when the low two flag bits are 2 and the composer is
        // skipping.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(791743947, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$CommonSetKt.lambda$791743947.<anonymous> (CommonSet.kt:353)");
            }
            IconKt.Icon_ww6aTOc(ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE), (String) null, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), 0, composer2, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
