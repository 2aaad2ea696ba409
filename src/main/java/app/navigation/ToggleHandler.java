package app.navigation;

import androidx.lifecycle.ViewModelKt;

import com.evdanix.app.notify.ui.main.Home;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleHandler implements Function1<Boolean, Unit> {
    public final boolean flag;
    public final Home home;

    public ToggleHandler(boolean flag, Home home) {
        this.flag = flag;
        this.home = home;
    }

    @Override
    public final Unit invoke(Boolean value) {
        boolean checked = value;
        boolean flag = this.flag;
        Home home = this.home;
        // With flag set, the switch value goes straight to Home. Otherwise checked is ignored and
        // the work runs in the view model scope, which is cancelled when Home is cleared.
        if (flag) {
            home.applyDynamicOpen(checked);
        } else {
            // Throws NullPointerException here if home is null, before anything is launched.
            home.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(home), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeActionRunner(home));
        }
        return Unit.INSTANCE;
    }
}
