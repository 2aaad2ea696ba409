/*
 * Supplies the composable body for an outlined chevron-right icon with 8 dp padding and no content
 * description. CommonSetLambdas wraps this singleton under the same key that the trace call here
 * uses, so the two numbers must change together.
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

public final class CommonSetChevronLambdaA implements Function2 {
    /**
     * Stateless, so one shared instance serves every composition.
     */
    public static final CommonSetChevronLambdaA instance = new CommonSetChevronLambdaA();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // earlier output is kept and the icon is not emitted again.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442542983, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$CommonSetKt.lambda$-1442542983.<anonymous> (CommonSet.kt:158)");
            }
            IconKt.Icon_ww6aTOc(ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE), (String) null, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), 0, composer2, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
