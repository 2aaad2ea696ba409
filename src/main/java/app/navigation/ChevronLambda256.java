/*
 * Emits an outlined right-chevron icon with 8 dp padding and a null content description.
 * HomeLambdas wraps INSTANCE in a ComposableLambda keyed 707939732, and the trace event below uses
 * that same key.
 */
package app.navigation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ChevronRightKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class ChevronLambda256 implements app.function.ComposeFunction2 {
    public static final ChevronLambda256 INSTANCE = new ChevronLambda256();

    @Override
    public final Object invoke(Object one, Object two) {
        Composer composer = (Composer) one;
        int intValue = ((Number) two).intValue();
        // When the low two bits of the flags are 2 (for example 6 & 3 = 2) and the composer can
        // skip, the group is jumped over. Any other value redraws the icon.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(707939732, intValue, -1, "com.evdanix.app.notify.ui.main.ComposableSingletons$HomeKt.lambda$707939732.<anonymous> (Home.kt:256)");
            }
            androidx.compose.ui.Modifier modifierPadding_3ABfNKs = PaddingKt.padding_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(8));
            // Mask 8 leaves tint at its default, so the 0L argument has no effect.
            IconKt.Icon_ww6aTOc(ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE), (String) null, modifierPadding_3ABfNKs, 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return app.core.UnitValue.INSTANCE;
    }
}
