/*
 * Restarts the AppInfoItem composable during recomposition by calling it again with the captured
 * AppInfo, icon flag, enabled flag and change callback.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.data.model.AppInfo;

public final class AppInfoUpdateLambda implements q0.n_2 {
    public final AppInfo appInfo;
    public final boolean showIcon;
    public final boolean enabled;
    public final q0.k onChange;
    public final int changed;

    public AppInfoUpdateLambda(AppInfo appInfo, boolean showIcon, boolean enabled, q0.k onChange, int changed) {
        this.appInfo = appInfo;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Sets the lowest bit of the saved changed flags and passes the result through
        // updateChangedFlags; the incoming integer argument plays no part in these flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppInfo appInfo = this.appInfo;
        boolean enabled = this.enabled;
        q0.k onChange = this.onChange;
        AppInfoItemKt.AppInfoItem(appInfo, showIcon, enabled, onChange, composer, updateChangedFlags);
        return c0.y_2.a;
    }
}
