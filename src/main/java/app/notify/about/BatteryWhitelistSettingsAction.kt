/*
 * Asks the user to confirm, then opens the system settings screen listing apps exempt from battery
 * optimisation. If the user declines, or the device has no such screen, no settings screen opens
 * and only a stack trace is printed.
 */
package app.notify.about

import android.content.ComponentName
import android.content.Intent
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showConfirmDialog
import com.evdanix.app.notify.ui.others.Permission

class BatteryWhitelistSettingsAction(private val permission: Permission) {
    suspend fun confirmAndOpen() {
        val confirmed = permission.showConfirmDialog(
            message = "确定前往关闭后台运行权限吗？关闭权限后可能会导致应用被系统强制关闭哦！"
        )
        // Anything but true, including null, returns without opening settings.
        if (confirmed != true) return

        val context = permission.getActivity()
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            component = ComponentName.unflattenFromString(
                "com.android.settings/.Settings\$HighPowerApplicationsActivity"
            )
        }
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
