/*
 * Zero-argument click action that opens one of two system permission screens. When the matching
 * permission is still off, it also shows a long toast hint. actionId picks the screen, and
 * permissionState supplies the PermissionStatus that is read after the launch.
 */
package app.notify.about;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.runtime.State;

import ads.AdManager;
import com.evdanix.app.notify.data.model.PermissionStatus;
import com.evdanix.app.notify.ui.others.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPermissionSettingsAction implements Function0<Unit> {
    /**
     * A value of 0 opens accessibility settings, and every other value opens the overlay
     * permission screen.
     */
    public final int actionId;
    public final Permission permission;
    public final State permissionState;

    public OpenPermissionSettingsAction(Permission permission, State permissionState, int actionId) {
        this.actionId = actionId;
        this.permission = permission;
        this.permissionState = permissionState;
    }

    public final Unit invoke() {
        switch (actionId) {
            case 0: {
                Permission permission = this.permission;
                Context context = permission.getActivity();
                // AdManager.adShowing is set to true before each launch and is never reset in this
                // class.
                AdManager.adShowing = true;
                context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                // Status is read right after launching, so it shows the state before the user
                // changes anything. The hint appears only while the setting is still off.
                if (!((PermissionStatus) this.permissionState.getValue()).isAccessibilityOpen()) {
                    Toast.makeText(permission.getActivity(), "请在“已安装服务（应用）”中找到【灵动通知】并开启无障碍服务", Toast.LENGTH_LONG).show();
                }

                return Unit.INSTANCE;
            }
            // Reached for any actionId other than 0, so an unknown id still opens the overlay
            // screen.
            default: {
                Permission permission = this.permission;
                Context context = permission.getActivity();
                AdManager.adShowing = true;
                context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                // Follows the same timing as the accessibility branch but checks isOverlayEnabled.
                if (!((PermissionStatus) this.permissionState.getValue()).isOverlayEnabled()) {
                    Toast.makeText(permission.getActivity(), "请找到【灵动通知】并开启“在其他应用上层显示”", Toast.LENGTH_LONG).show();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
