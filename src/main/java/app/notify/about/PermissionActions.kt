/*
 * Turns an integer action type into one permission-related step, using the Permission view model
 * for its activity, coroutine scope and status repository. Type 0 only shows a toast, 1 turns the
 * dynamic feature on or asks for missing permissions, 2 opens the notification listener settings,
 * and any other value goes to SettingsLauncher.
 */
package app.notify.about

import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import prefs.AppPreferences
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.others.Permission
import ads.AdManager
import kotlinx.coroutines.launch
import notify.NotifyUtil
import notify.SettingsLauncher

internal class PermissionActions(private val type: Int,private val permission: Permission): () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                permission.showToast("未获取通知权限，请前往设置授权")
            }

            1 -> {
                val dynamicStatus = permission.dynamicStatusRepo.permission.value
                // All three flags must be true; with notifications and accessibility on but
                // overlay off, the refresh path runs instead.
                val isAllOpen = dynamicStatus.run { isNotifyOpen && isAccessibilityOpen && isOverlayEnabled }
                if (isAllOpen) {
                    // The flag is stored in preferences before the repository is told, and the
                    // notification is then ensured against the current activity.
                    AppPreferences.sharedPreferences.edit { putBoolean("isDynamicOpen", true) }
                    permission.dynamicStatusRepo.setDynamicOpen(true)
                    NotifyUtil.ensureNotification(permission.getActivity())
                } else {
                    // Otherwise the permission dialog, which lists every missing permission, is
                    // awaited inside a coroutine.
                    permission.viewModelScope.launch {
                        PermissionRefresher(permission).refresh()
                    }
                }
            }

            2 -> {
                val context = permission.getActivity()
                AdManager.adShowing = true
                context.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            }

            else -> {
                AdManager.adShowing = true
                SettingsLauncher.launch(permission.getActivity())
            }
        }
    }

}
