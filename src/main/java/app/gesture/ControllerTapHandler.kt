package app.gesture

import android.content.Context
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.PressEvent
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import notify.AppUtils
import notify.DelayedTaskScheduler

/**
 * p1 is the tapped page, p2 the page count, and p3 is true for a single tap and false for a long
 * press.
 */
class ControllerTapHandler(private val receiver: ControllerViewModel) : (Context, Int, Int, Boolean) -> Unit {
    override fun invoke(p0: Context, p1: Int, p2: Int, p3: Boolean) {
        receiver.run {
            // Taps are ignored while a phone status is present.
            if (phoneStatusRepo.phoneStatus.value == null) {
                val n = notifyRepo.notifies.value
                val controllerType = (dynamicStatusRepo.serviceUI.value as ServiceUIStatus).controllerType
                // A Small controller only grows to Normal, whatever press setting is configured.
                if (controllerType == ControllerType.Small) {
                    updateControllerType(ControllerType.Normal)
                } else {
                    when (if (p3) (commonSetStatusRepo.commonStatus.value as CommonStatus).singleTap else (commonSetStatusRepo.commonStatus.value as CommonStatus).longPress) {
                        // With zero pages nothing happens. getOrNull returns null past the list,
                        // e.g. p1 = 3 with 3 notifications, so dismissNotify gets null.
                        PressEvent.OPEN_APP -> if (p2 > 0) {
                            // With media showing, the last page belongs to the media player
                            if (notifyRepo.mediaStatus.value == null) dismissNotify(n.getOrNull(p1)) else if (p1 == p2 - 1) AppUtils.launchApp(p0, notifyRepo.mediaStatus.value!!.packageName) else dismissNotify(n.getOrNull(p1))
                        }
                        PressEvent.EXPAND_DIALOG -> {
                            DelayedTaskScheduler.job?.cancel(null)
                            updateControllerType(ControllerType.Extend)
                        }
                        PressEvent.HIDE_DIALOG -> updateControllerType(ControllerType.Small)
                    }
                }
            }
        }
    }
}
