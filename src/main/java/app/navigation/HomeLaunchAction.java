/*
 * Refreshes the app list for the Home screen's activity through AppUtils, using the screen's
 * appInfoRepo. invoke builds a fresh copy bound to the given continuation with create, runs that
 * copy's invokeSuspend at once and returns c0.y_2.a, so callers never get a suspension back.
 */
package app.navigation;

import com.evdanix.app.notify.ui.main.Home;
import notify.AppUtils;
import util.AppPreferences;

public final class HomeLaunchAction extends i0.j implements q0.k {
    public final Home home;

    public HomeLaunchAction(final Home home, final g0.c_2 continuation) {
        super(1, continuation);
        this.home = home;
    }

    @Override
    public final g0.c_2 create(final g0.c_2 continuation) {
        return new HomeLaunchAction(this.home, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        HomeLaunchAction action = (HomeLaunchAction) this.create((g0.c_2) o);
        c0.y_2 unit = c0.y_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        AppPreferences.throwOnFailure(o);
        AppUtils.refreshAppList(this.home.getActivity(), this.home.appInfoRepo);
        return c0.y_2.a;
    }
}
