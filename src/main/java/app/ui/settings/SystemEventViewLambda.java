/*
 * Restarts the SystemItem composable on its SystemEvent during recomposition, passing back the
 * icon, tint, title, summary, checked flag and callback captured when the item was first composed.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.evdanix.app.notify.ui.settings.SystemEvent;

public final class SystemEventViewLambda implements q0.n_2 {
    public final SystemEvent event;
    public final ImageVector icon;
    public final long tint;
    public final String title;
    public final String summary;
    public final boolean checked;
    public final q0.k onCheckedChange;
    public final int changed;

    public SystemEventViewLambda(SystemEvent event, ImageVector icon, long tint, String title, String summary, boolean checked, q0.k onCheckedChange, int changed) {
        this.event = event;
        this.icon = icon;
        this.tint = tint;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Sets the lowest bit of the captured changed flags and runs them through
        // updateChangedFlags before the call; the incoming integer argument is unboxed but does
        // not affect these flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        event.SystemItem(icon, tint, title, summary, checked, onCheckedChange, composer, updateChangedFlags);
        return c0.y_2.a;
    }
}
