/*
 * Draws an outlined play-circle icon with no content description, modifier or tint, as a stateless
 * singleton. HomeLambdas wraps it under key 1478126362, the key its trace event also uses.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PlayCircleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PlayCircleLambda implements app.function.ComposeFunction2 {
    public static final PlayCircleLambda INSTANCE = new PlayCircleLambda();

    @Override
    public final Object invoke(Object one, Object two) {
        Composer composer = (Composer) one;
        int intValue = ((Number) two).intValue();
        // Skips when the low two bits of the flags are 2 and the composer allows it, keeping the
        // earlier icon.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1478126362, intValue, -1, "com.evdanix.app.notify.ui.main.ComposableSingletons$HomeKt.lambda$1478126362.<anonymous> (Home.kt:172)");
            }
            // Default mask 12 sets bits 2 and 3, so modifier and tint use their defaults and the
            // null and 0L are ignored.
            IconKt.Icon_ww6aTOc(PlayCircleKt.getPlayCircle(Icons.Outlined.INSTANCE), (String) null, (androidx.compose.ui.Modifier) null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return app.core.UnitValue.INSTANCE;
    }
}
