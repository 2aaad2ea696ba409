/*
 * Draws the outlined settings icon in the theme's outline colour, with no content description, as
 * the body of settingsIconLambda under trace key 13725733.
 */
package app.gesture;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerSettingsIcon implements Function2 {
    public static final ControllerSettingsIcon INSTANCE = new ControllerSettingsIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when flags & 3 equals 2 and the composer is skipping, so flags
        // 2 skip while flags 3 or 0 redraw; a skip still calls skipToGroupEnd to keep the
        // composer's position aligned.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(13725733, intValue, -1, "com.evdanix.app.notify.services.ui.controller.ComposableSingletons$ControllerMoreKt.lambda$13725733.<anonymous> (ControllerMore.kt:208)");
            }
            IconKt.Icon_ww6aTOc(SettingsKt.getSettings(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOutline_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
