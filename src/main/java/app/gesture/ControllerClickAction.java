/*
 * Click handler that first runs the caller's onClick and then sends a transport-control action for
 * the captured Context through MediaPlaybackTracker.
 */
package app.gesture;

import android.content.Context;

import notify.MediaPlaybackTracker;
import app.nav.NavLambda;

public final class ControllerClickAction implements q0.a_2 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Context $context;
    public final q0.a_2 $onClick;

    public ControllerClickAction(q0.a_2 onClick, Context context, int classId) {
        this.classId = classId;
        this.$onClick = onClick;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        c0.y_2 unit = c0.y_2.a;
        Context context = this.$context;
        q0.a_2 action = this.$onClick;
        // classId 0 passes NavLambda(12). Every other value, not just 1, reaches the default
        // branch and passes NavLambda(15). In both branches onClick runs before the transport
        // call, so its effects come first.
        switch (this.classId) {
            case 0:
                action.invoke();
                MediaPlaybackTracker.withTransportControls(context, new NavLambda(12));
                return unit;
            default:
                action.invoke();
                MediaPlaybackTracker.withTransportControls(context, new NavLambda(15));
                return unit;
        }
    }
}
