package app.ui.settings

import androidx.lifecycle.viewModelScope
import com.evdanix.app.notify.data.model.PermissionStatus
import com.evdanix.app.notify.ui.BaseViewModel
import com.evdanix.app.notify.ui.settings.Design
import coroutines.ComposeModifier
import notification.NotificationUtil
import storage.PrefStore

/**
 * id 0 only shows a toast telling the user that notification permission is missing; any other id
 * tries to turn the feature on.
 */
class DesignAction(val designAction: Design, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                BaseViewModel.showToast(designAction, "未获取通知权限，请前往设置授权")
                return
            }
            else -> {
                val dynamicStatus = designAction.dynamicStatusRepo.permission.value as PermissionStatus
                // Enable only when all three permissions are granted
                if (dynamicStatus.isNotifyOpen && dynamicStatus.isAccessibilityOpen && dynamicStatus.isOverlayEnabled) {
                    // The flag is written to preferences before the repository state changes and
                    // the notification is ensured.
                    val editor = PrefStore.sharedPreferences.edit()
                    editor.putBoolean("isDynamicOpen", true)
                    editor.apply()
                    designAction.dynamicStatusRepo.setDynamicOpen(true)
                    NotificationUtil.ensureNotification(designAction.activity)
                    return
                } else {
                    // Runs inside viewModelScope, so the task is cancelled when the view model is
                    // cleared.
                    ComposeModifier.launch(
                        designAction.viewModelScope,
                        null,
                        null,
                        DesignSuspendTask(designAction, null),
                        3,
                    )
                    return
                }

            }
        }
    }
}
