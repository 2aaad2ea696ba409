/*
 * A single composable callback class serves six call sites, chosen by mode. Each instance keeps
 * three untyped arguments and a flags mask, and invoke casts them back to the types its branch
 * expects, so the constructor arguments must match the mode. Branches 0 to 2 call app composables
 * with the saved flags. Branches 3, 4 and the default pass the flags and the caller's int through
 * to library helpers and return those helpers' results.
 */
package app.notify.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.evdanix.app.notify.MainActivity;
import com.evdanix.app.notify.ui.others.WebViewViewModel;
import notify.NotifyUtil;
import util.AppPreferences;

public final class ScreenContentLambda implements q0.n_2 {
    /**
     * Mode 0 is ConnectItem, 1 is WebViewScreen, 2 is initPermission, 3 and 4 are lifecycle
     * effects, and any other value goes to the back stack entry provider.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Only this constructor fixes the mode, always to 1, for the web view screen.
     */
    public ScreenContentLambda(WebViewViewModel viewModel, String second, String third, int flags) {
        this.mode = 1;
        this.first = viewModel;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The field first comes from the third argument here. Choosing a mode whose branch expects
     * other types makes invoke fail with a ClassCastException.
     */
    public ScreenContentLambda(Object second, Object third, c0.c_2 first, int flags, int mode) {
        this.mode = mode;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }


    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Branches 0 to 2 all set bit 0 on the saved flags before calling
                // updateChangedFlags. The int argument is only unboxed, so passing null throws.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                ConnectItemKt.ConnectItem((String) this.second, (String) this.third, (q0.a_2) this.first, composer, updateChangedFlags);
                return c0.y_2.a;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                final String secondText = (String) this.second;
                final String thirdText = (String) this.third;
                AppPreferences.WebViewScreen((WebViewViewModel) this.first, secondText, thirdText, composer, updateChangedFlags);
                return c0.y_2.a;
            }
            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                ((NotifyUtil) this.second).initPermission((MainActivity) this.third, (q0.a_2) this.first, composer, updateChangedFlags);
                return c0.y_2.a;
            }
            case 3: {
                final Composer composer = (Composer) o;
                final int intValue = ((Integer) o2).intValue();
                final q0.k effect = (q0.k) this.first;
                final int flags = this.flags;
                // Here the flags are passed raw and the caller's int goes along unchanged;
                // whatever the helper returns is returned.
                return LifecycleEffectKt.m((LifecycleOwner) this.second, (LifecycleStartStopEffectScope) this.third, effect, flags, composer, intValue);
            }
            case 4: {
                final Composer composer = (Composer) o;
                final int intValue = ((Integer) o2).intValue();
                final q0.k effect = (q0.k) this.first;
                final int flags = this.flags;
                return LifecycleEffectKt.f((LifecycleOwner) this.second, (LifecycleResumePauseEffectScope) this.third, effect, flags, composer, intValue);
            }
            default: {
                final Composer composer = (Composer) o;
                final int intValue = ((Integer) o2).intValue();
                final q0.n_2 content = (q0.n_2) this.first;
                final int flags = this.flags;
                // Any mode above 4, or below 0, ends up here and needs a NavBackStackEntry, a
                // SaveableStateHolder and a q0.n_2 content.
                return NavBackStackEntryProviderKt.c((NavBackStackEntry) this.second, (SaveableStateHolder) this.third, content, flags, composer, intValue);
            }
        }
    }
}
