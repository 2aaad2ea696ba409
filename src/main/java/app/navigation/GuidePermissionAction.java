/*
 * Click action behind the guide's permission steps. Kind 0 opens the accessibility settings, kind
 * 1 opens the overlay permission screen, and any other kind handles battery optimization. The
 * first two raise AdManager.adShowing and show an instruction toast only while the step is not
 * enabled. For battery, an enabled step hands off to ConfirmBatteryPermission; otherwise it
 * requests the exemption for this package.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ads.AdManager;

import androidx.lifecycle.ViewModelKt;

import com.evdanix.app.notify.ui.main.Guide;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GuidePermissionAction implements Function0<Unit> {
    // 0: accessibility settings, 1: overlay permission, 2: battery optimization
    public final int kind;
    /**
     * Supplies the activity used to start screens and show toasts, and the view model scope for
     * the coroutine branch.
     */
    public final Guide guide;
    public final boolean enabled;

    public GuidePermissionAction(Guide guide, boolean enabled, int kind) {
        this.kind = kind;
        this.guide = guide;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                Guide guide = this.guide;
                Context activity = guide.getActivity();
                // The shared flag is set before the app leaves for settings and is not cleared
                // anywhere in this class.
                AdManager.adShowing = true;
                activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                if (!this.enabled) {
                    Toast.makeText(guide.getActivity(), "请在“已安装服务（应用）”中找到【灵动通知】并开启无障碍服务", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            case 1:
                Context activity2 = this.guide.getActivity();
                AdManager.adShowing = true;
                activity2.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                if (!this.enabled) {
                    Toast.makeText(this.guide.getActivity(), "请找到【灵动通知】并开启【在其他应用上层显示】", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    // Runs in the Guide's view model scope, so the work is cancelled if the Guide
                    // is cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.guide), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmBatteryPermission(this.guide));
                } else {
                    Context activity3 = this.guide.getActivity();
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // The data must be a package: URI naming this app for the request to target it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("package:" + activity3.getPackageName()));
                    activity3.startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2, so this constructor always leads to the battery branch.
     */
    public GuidePermissionAction(boolean enabled, Guide guide) {
        this.kind = 2;
        this.enabled = enabled;
        this.guide = guide;
    }
}
