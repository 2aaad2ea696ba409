/*
 * Handles a click action chosen by id. Id 0 only shows a toast about the missing notification
 * permission. Any other id turns the dynamic feature on when notification, accessibility and
 * overlay access are all granted, and otherwise starts a suspend task in the view model scope.
 */
package app.ui.settings

import androidx.lifecycle.viewModelScope
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.settings.Design
import kotlinx.coroutines.launch
import notify.NotifyUtil
import prefs.AppPreferences

class DesignAction(val design: Design, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                design.showToast("未获取通知权限，请前往设置授权")
            }
            else -> {
                val dynamicStatus = design.dynamicStatusRepo.permission.value
                // Enable only when all three permissions are granted
                if (dynamicStatus.isNotifyOpen && dynamicStatus.isAccessibilityOpen && dynamicStatus.isOverlayEnabled) {
                    // Saves true under isDynamicOpen through an asynchronous apply, then updates
                    // the repository and ensures the notification for the current activity.
                    val editor = AppPreferences.sharedPreferences.edit()
                    editor.putBoolean("isDynamicOpen", true)
                    editor.apply()
                    design.dynamicStatusRepo.setDynamicOpen(true)
                    NotifyUtil.ensureNotification(design.getActivity())
                } else {
                    design.viewModelScope.launch { DesignSuspendTask(design) }
                }

            }
        }
    }
}
