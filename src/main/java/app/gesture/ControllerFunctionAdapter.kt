/*
 * Runs one of four actions picked by index. Indexes 0 to 2 act on a ControllerViewModel, and any
 * other index clears notifications through a DialogViewModel. If the instance does not match its
 * index, the cast throws ClassCastException.
 */
package app.gesture

import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel
import notify.DelayedTaskScheduler

class ControllerFunctionAdapter(private val index: Int, private val instance: Any) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Cancels any pending DelayedTaskScheduler job before switching to Extend. A null job
            // is skipped.
            0 -> (instance as ControllerViewModel).run { DelayedTaskScheduler.job?.cancel(); updateControllerType(ControllerType.Extend) }
            1 -> (instance as ControllerViewModel).refreshState()
            2 -> (instance as ControllerViewModel).run { dynamicStatusRepo.setDialogOpen(true) }
            else -> (instance as DialogViewModel).notifyRepo.clearNotify()
        }
    }
}
