/*
 * Maps an integer kind to one settings action and runs it when the object is called as a
 * no-argument function. Depending on kind, it shows a toast, turns dynamic mode on, sets the
 * controller type, or opens the app or system-event screen. For the app screen, NotifyUtil.mode,
 * which is global, is set before each navigate call.
 */
package app.ui.settings

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.settings.AppInfo
import com.evdanix.app.notify.ui.settings.CommonSet
import com.evdanix.app.notify.ui.settings.SystemEvent
import kotlinx.coroutines.launch
import notify.NotifyMode
import notify.NotifyUtil
import prefs.AppPreferences

/**
 * Kinds 0 to 6 each pick a fixed action; any other value, including negatives, falls to the else
 * branch.
 */
class CommonSetClickAction(val settings: CommonSet, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                settings.showToast("未获取通知权限，请前往设置授权")
            }
            1 -> {
                val status = settings.dynamicStatusRepo.permission.value
                // Dynamic mode turns on only when notification, accessibility and overlay access
                // are all granted. The preference is written before the repository flag, and the
                // notification is ensured last.
                if (status.isNotifyOpen && status.isAccessibilityOpen && status.isOverlayEnabled) {
                    AppPreferences.sharedPreferences.edit { putBoolean("isDynamicOpen", true) }
                    settings.dynamicStatusRepo.setDynamicOpen(true)
                    NotifyUtil.ensureNotification(context = settings.getActivity())
                } else {
                    // Missing permissions are requested asynchronously
                    settings.viewModelScope.launch {
                        SettingsCoroutine(settings)
                    }
                }
            }
            2 -> {
                NotifyUtil.mode = NotifyMode.Notify
                // The route is the class's qualified name, as the nav graph registers it.
                settings.navController.navigate(AppInfo::class.qualifiedName!!)
            }
            3 -> settings.dynamicStatusRepo.setControllerType(ControllerType.Normal)
            4 -> settings.dynamicStatusRepo.setControllerType(ControllerType.Small)
            5 -> settings.navController.navigate(SystemEvent::class.qualifiedName!!)
            6 -> {
                NotifyUtil.mode = NotifyMode.Resident
                settings.navController.navigate(AppInfo::class.qualifiedName!!)
            }
            else -> {
                // With an empty app notify list, the screen is not opened and the user only sees a
                // toast.
                if (settings.appInfoRepo.appNotifyList.isEmpty()) {
                    settings.showToast("请先选择要使用灵动通知的应用")
                } else {
                    NotifyUtil.mode = NotifyMode.Expend
                    settings.navController.navigate(AppInfo::class.qualifiedName!!)
                }
            }
        }
    }
}
