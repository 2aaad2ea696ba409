package app.navigation;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import com.evdanix.app.notify.ui.main.Home;

public final class ToggleHandler implements app.function.BooleanCallback {
    public final boolean flag;
    public final Home home;

    public ToggleHandler(boolean flag, Home home) {
        this.flag = flag;
        this.home = home;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = (Boolean) value;
        boolean flag = this.flag;
        Home home = this.home;
        // With flag set, the switch value goes straight to Home. Otherwise checked is ignored and
        // the work runs in the view model scope, which is cancelled when Home is cleared.
        if (flag) {
            home.applyDynamicOpen(checked);
        } else {
            // Throws NullPointerException here if home is null, before anything is launched.
            home.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(home), null, null, new HomeActionRunner(home, null), 3);
        }
        return app.core.UnitValue.INSTANCE;
    }
}
