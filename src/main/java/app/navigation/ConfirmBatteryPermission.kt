/*
 * Asks the user to confirm, then opens a specific system settings screen through an explicit
 * component name. Nothing happens unless the dialog returns exactly true. A device without that
 * screen is handled by catching ActivityNotFoundException, which only prints the stack trace.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showConfirmDialog
import com.evdanix.app.notify.ui.main.Guide
import kotlinx.coroutines.CoroutineScope

class ConfirmBatteryPermission(private val guide: Guide) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isConfirm = guide.showConfirmDialog(
            message = "确定前往关闭后台运行权限吗？关闭权限后可能会导致应用被系统强制关闭哦！"
        )
        if (isConfirm == true) {
            val context: Context = guide.getActivity()
            val intent: Intent = Intent("android.intent.action.MAIN")
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the Context passed is
            // not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(
                ComponentName.unflattenFromString(
                    "com.android.settings/.Settings\$HighPowerApplicationsActivity"
                )
            )
            // unflattenFromString names one vendor settings activity, which may not exist on every
            // build. The catch keeps that case from crashing the app.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
