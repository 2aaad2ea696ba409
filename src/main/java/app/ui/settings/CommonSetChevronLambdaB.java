/*
 * Supplies a composable body that draws an outlined chevron-right icon padded by 8 dp, with a null
 * content description. CommonSetLambdas wraps it under the key this body also passes to
 * traceEventStart, so edit both together.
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

public final class CommonSetChevronLambdaB implements Function2 {
    /**
     * Holds no fields, so this single instance is reused by every caller.
     */
    public static final CommonSetChevronLambdaB instance = new CommonSetChevronLambdaB();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Returns without drawing when the change flag's low two bits are 2 and the composer
        // reports skipping, which leaves the earlier icon in place.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1784867440, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$CommonSetKt.lambda$-1784867440.<anonymous> (CommonSet.kt:146)");
            }
            IconKt.Icon_ww6aTOc(ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE), (String) null, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), 0, composer2, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
