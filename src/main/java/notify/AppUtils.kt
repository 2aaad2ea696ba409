package notify

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evdanix.app.notify.data.model.AppInfo
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo

object AppUtils {
    /** Package of the app in the foreground, from the accessibility events. */
    var foregroundPackage: String? = null

    /** The registered phone-status receiver. */
    var phoneStatusReceiver: BroadcastReceiver? = null

    /** The low-battery notice is showing. */
    var lowBatteryShown = false

    /** The charging notice was shown for this plug-in. */
    var chargingShown = false

    fun launchApp(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Fills the repository with every app that has a launcher entry. */
    fun refreshAppList(activity: Activity, repo: AppInfoRepo) {
        val pm = activity.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        repo.clearAppInfo()
        pm.queryIntentActivities(launcher, 0).distinctBy { it.activityInfo.packageName }.forEach {
            val info = it.activityInfo.applicationInfo
            repo.addAppInfo(AppInfo(info.loadLabel(pm).toString(), info.loadIcon(pm), info.packageName, false))
        }
    }

    /** Shows the phone status just set, then clears it and, unless always shown, returns to Small. */
    fun resetControllerState(dyn: DynamicStatusRepo, phone: PhoneStatusRepo, common: CommonStatus) {
        dyn.setControllerType(ControllerType.Normal)
        DelayedTaskScheduler.scheduleTask(common.autoHideSmallTime) {
            phone.setPhoneStatus(null)
            if (!common.alwaysShow) dyn.setControllerType(ControllerType.Small)
        }
    }
}
