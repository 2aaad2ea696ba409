package app.navigation;

import androidx.lifecycle.ViewModelKt;

import com.evdanix.app.notify.ui.main.Home;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleHandler implements Function1<Boolean, Unit> {
    public final boolean permissionMeet;
    public final Home home;

    public ToggleHandler(boolean permissionMeet, Home home) {
        this.permissionMeet = permissionMeet;
        this.home = home;
    }

    @Override
    public final Unit invoke(Boolean value) {
        boolean checked = value;
        // With all permissions granted, the switch value goes straight to Home. Otherwise checked
        // is ignored and the work runs in the view model scope, which is cancelled when Home is
        // cleared.
        if (permissionMeet) {
            home.applyDynamicOpen(checked);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(home), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeActionRunner(home));
        }
        return Unit.INSTANCE;
    }
}
