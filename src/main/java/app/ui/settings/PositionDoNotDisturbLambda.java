/*
 * Supplies a composable body that draws the outlined do-not-disturb-on icon, tinted with the
 * current MaterialTheme color scheme's onSurfaceVariant color. PositionLambdas wraps this
 * singleton under the same key that this body passes to traceEventStart.
 */
package app.ui.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DoNotDisturbOnKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionDoNotDisturbLambda implements Function2 {
    /**
     * No state is held, so one object is shared.
     */
    public static final PositionDoNotDisturbLambda instance = new PositionDoNotDisturbLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // When the low two bits of the change flag equal 2 and the composer allows skipping, the
        // icon is not emitted again.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1078110929, intValue, -1, "com.evdanix.app.notify.ui.settings.ComposableSingletons$PositionKt.lambda$1078110929.<anonymous> (Position.kt:313)");
            }
            // The color comes from the theme during composition, so it changes whenever the active
            // color scheme changes.
            IconKt.Icon_ww6aTOc(DoNotDisturbOnKt.getDoNotDisturbOn(Icons.Outlined.INSTANCE), (String) null, (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer2, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
