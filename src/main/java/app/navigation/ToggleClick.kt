/*
 * Click handler behind the toggle button. When checked is true, it turns dynamic mode on and
 * ensures the notification. When checked is false, it suspends on a permission dialog inside the
 * model's viewModelScope. [index] 0 handles Home and any other value handles Position, and [model]
 * must match that choice.
 */
package app.navigation

import com.evdanix.app.notify.ui.BaseViewModel
import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.settings.Position
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import prefs.AppPreferences
import notify.NotifyUtil
import permission.ui.PermissionDialogContent

class ToggleClick(
    val model: BaseViewModel,
    val checked: Boolean,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val home = model as Home

                if (checked) {
                    home.applyDynamicOpen(true)

                    NotifyUtil.ensureNotification(home.getActivity())
                } else {
                    // Without the permissions, the permission dialog is awaited in a coroutine.
                    home.viewModelScope.launch(block = HomeActionRunner(home))
                }
            }
            else -> {
                val position = model as Position

                if (checked) {
                    val editor = AppPreferences.sharedPreferences.edit()
                    editor.putBoolean("isDynamicOpen", true)
                    editor.apply()

                    position.dynamicStatusRepo.setDynamicOpen(true)

                    NotifyUtil.ensureNotification(position.getActivity())
                } else {
                    // invoke is not a suspend function, so the suspending awaitItem call needs its
                    // own coroutine, and the click returns immediately.
                    position.viewModelScope.launch {
                        position.awaitItem(PermissionDialogContent(position.dynamicStatusRepo))
                    }
                }
            }
        }
    }
}
