/*
 * Handles the notification-permission dialog's buttons, chosen by variant: 0 dismisses the dialog,
 * 1 opens the system notification listener settings through an intent, and any other value hands
 * the dialog view model's Context to SystemSettings.open. Both settings paths set
 * AdManager.adShowing to true before leaving for the settings screen.
 */
package permission.ui;

import android.content.Context;
import android.content.Intent;

import ads.AdManager;
import q0.a_2;
import system.SettingsTarget;
import system.SystemSettings;

public final class PermissionActionCallback implements a_2 {
    // Selects which permission action is run
    public final int variant;
    public final PermissionDialogContent $dialogViewModel$inlined;

    public PermissionActionCallback(PermissionDialogContent dialogViewModel, int variant) {
        this.variant = variant;
        this.$dialogViewModel$inlined = dialogViewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same result object.
        c0.y_2 unit = c0.y_2.a;
        ViewModelDialog viewModelDialog = this.$dialogViewModel$inlined;
        switch (this.variant) {
            case 0:
                viewModelDialog.dismiss(null);
                return unit;
            case 1:
                Context context = viewModelDialog.getViewModel().getContext();
                AdManager.adShowing = true;
                // Unlike the default branch, this path builds the intent itself instead of going
                // through SystemSettings.
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return unit;
            default:
                AdManager.adShowing = true;
                SettingsTarget target = SystemSettings.target;
                SystemSettings.open(viewModelDialog.getViewModel().getContext());
                return unit;
        }
    }
}
