/*
 * Sends the user from the permission dialog to a system settings screen: variant 0 opens
 * accessibility settings and any other value opens the overlay-permission screen. Each branch sets
 * AdManager.adShowing to true and starts the settings activity from the dialog view model's
 * Context. It then reads the shared PermissionStatus State and shows a long toast with
 * instructions only when the matching permission is still off.
 */
package permission.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.runtime.State;

import com.evdanix.app.notify.data.model.PermissionStatus;

import ads.AdManager;
import q0.a_2;

public final class AccessibilityActionCallback implements a_2 {
    // 0: accessibility settings, otherwise: overlay permission settings
    public final int variant;
    /**
     * Stored as a PermissionDialogContent but used as a ViewModelDialog; its view model supplies
     * the Context for both the launch and the toast.
     */
    public final PermissionDialogContent $dialogViewModel$inlined;
    /**
     * Holds a PermissionStatus; it is read on each click, not cached here.
     */
    public final State $permissionStatus$inlined;

    public AccessibilityActionCallback(PermissionDialogContent dialogViewModel, State state, int variant) {
        this.variant = variant;
        this.$dialogViewModel$inlined = dialogViewModel;
        this.$permissionStatus$inlined = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ViewModelDialog viewModelDialog = this.$dialogViewModel$inlined;
                Context context = viewModelDialog.getViewModel().getContext();
                AdManager.adShowing = true;
                context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                // The State is read right after the launch request; if it already reports
                // accessibility enabled, no toast appears.
                if (!((PermissionStatus) this.$permissionStatus$inlined.getValue()).isAccessibilityOpen()) {
                    Toast.makeText(viewModelDialog.getViewModel().getContext(), "请在“已安装服务（应用）”中找到【灵动通知】并开启无障碍服务", 1).show();
                }
                return c0.y_2.a;
            default:
                ViewModelDialog viewModelDialog2 = this.$dialogViewModel$inlined;
                Context context2 = viewModelDialog2.getViewModel().getContext();
                AdManager.adShowing = true;
                context2.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                // Same rule as the accessibility branch, but it checks the overlay flag instead.
                if (!((PermissionStatus) this.$permissionStatus$inlined.getValue()).isOverlayEnabled()) {
                    Toast.makeText(viewModelDialog2.getViewModel().getContext(), "请找到【灵动通知】并开启“在其他应用上层显示”", 1).show();
                }
                return c0.y_2.a;
        }
    }
}
