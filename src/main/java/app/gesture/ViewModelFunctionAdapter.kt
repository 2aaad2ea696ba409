package app.gesture

import android.graphics.Bitmap
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel
import notify.DelayedTaskScheduler

/**
 * Dispatches a one-argument callback by index. Indexes 0 to 4 use a ControllerViewModel, 5 uses a
 * DialogViewModel, and 6 to 8 resume a Continuation with p0. Every branch, including an unknown
 * index, returns Unit.
 */
class ViewModelFunctionAdapter(private val index: Int, private val instance: Any) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (index) {
            0 -> {
                (instance as ControllerViewModel).expandedState.value = p0 as Boolean
                Unit
            }
            1 -> {
                (instance as ControllerViewModel).run {
                    notifyRepo.removeNotify(p0 as NotifyStatus)
                    // Once the last notification is gone and no media is showing, the scheduled
                    // task is cancelled and the controller goes to Normal if alwaysShow is set,
                    // else to Small. For example, removing the only notification with alwaysShow
                    // false gives Small.
                    if (notifyRepo.notifies.value.isEmpty() && notifyRepo.mediaStatus.value == null) {
                        DelayedTaskScheduler.cancelTask()
                        updateControllerType(if (commonSetStatusRepo.commonStatus.value.alwaysShow) ControllerType.Normal else ControllerType.Small)
                    }
                }
                Unit
            }
            2 -> {
                (instance as ControllerViewModel).updateControllerType(p0 as ControllerType)
                Unit
            }
            3 -> {
                (instance as ControllerViewModel).dismissNotify(p0 as NotifyStatus?)
                Unit
            }
            4 -> {
                (instance as ControllerViewModel).appInfoRepo.removeResidentApp(p0 as String)
                Unit
            }
            5 -> {
                (instance as DialogViewModel).notifyRepo.clearAppNotify(p0 as String)
                Unit
            }
            6 -> {
                (instance as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(p0 as Boolean?))
                Unit
            }
            7 -> {
                (instance as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(p0))
                Unit
            }
            8 -> {
                (instance as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(p0 as Bitmap?))
                Unit
            }
            else -> Unit
        }
    }
}
