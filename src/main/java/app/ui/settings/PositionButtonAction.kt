/*
 * Runs one operation on a Position screen each time it is invoked as a no-argument function,
 * picked by the action id fixed at construction. Id 0 shows a toast, 1 and 6 leave the position
 * screen, 2 to 5 set the controller type through dynamicStatusRepo, and any other id resets that
 * repo.
 */
package app.ui.settings

import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.settings.Position

class PositionButtonAction(
    private val position: Position,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> position.showToast("未获取通知权限，请前往设置授权")
            1 -> {
                // Navigation happens before leavePosition runs.
                position.navController.navigateUp()
                position.leavePosition()
            }

            2 -> {
                position.dynamicStatusRepo.setControllerType(ControllerType.Small)
            }

            3 -> {
                position.dynamicStatusRepo.setControllerType(ControllerType.Normal)
            }

            4 -> {
                position.dynamicStatusRepo.setControllerType(ControllerType.Small)
                // Phone status is cleared only when one is set, so an already-null value causes no
                // write.
                val phoneStatusRepo = position.phoneStatusRepo
                if (phoneStatusRepo.phoneStatus.value != null) {
                    phoneStatusRepo.setPhoneStatus(null)
                }
            }

            5 -> {
                position.dynamicStatusRepo.setControllerType(ControllerType.Normal)
            }

            6 -> {
                position.leavePosition()
            }
            else -> {
                //回到默认状态
                position.dynamicStatusRepo.reset()
            }
        }
    }
}
