/*
 * Provides the body of a composable that renders the outlined chevron-right icon inside 8 dp of
 * padding, with no content description. Its singleton is wrapped in CommonSetLambdas under the
 * same key given to the trace call below, so a change to one needs a matching change to the other.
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

public final class CommonSetChevronLambdaC implements Function2 {
    /**
     * No state is captured, so one shared object is enough.
     */
    public static final CommonSetChevronLambdaC instance = new CommonSetChevronLambdaC();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Skips emitting when the low two change bits equal 2 and the composer permits skipping,
        // and otherwise draws the icon.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-750216798, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$CommonSetKt.lambda$-750216798.<anonymous> (CommonSet.kt:331)");
            }
            IconKt.Icon_ww6aTOc(ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE), (String) null, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), 0, composer2, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
