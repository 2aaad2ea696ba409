/*
 * Composable body that draws the outlined play-circle icon with the default tint.
 * PermissionComposables wraps its shared instance.
 */
package app.notify.about;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PlayCircleOutlineKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PlayIconContent implements q0.n_2 {

    public static final PlayIconContent instance = new PlayIconContent();

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        // Drawing is skipped only for a mask with low bits 2 on a skipping composer; a mask of 0
        // always draws.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1682464732, intValue, -1, "com.evdanix.app.notify.ui.others.ComposableSingletons$PermissionKt.lambda$1682464732.<anonymous> (Permission.kt:94)");
            }
            // The default mask 0xc covers both modifier and tint, so the 0L colour is not applied
            // and the icon takes its default tint.
            IconKt.Icon_ww6aTOc(PlayCircleOutlineKt.getPlayCircleOutline(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0x30, 0xc);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return c0.y_2.a;
    }

}
