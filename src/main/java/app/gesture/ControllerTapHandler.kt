package app.gesture

import android.content.Context
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.PressEvent
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import notify.AppUtils
import notify.DelayedTaskScheduler

/**
 * singleTap is true for a single tap and false for a long press.
 */
class ControllerTapHandler(private val receiver: ControllerViewModel) : (Context, Int, Int, Boolean) -> Unit {
    override fun invoke(context: Context, page: Int, pageCount: Int, singleTap: Boolean) {
        receiver.run {
            // Taps are ignored while a phone status is present.
            if (phoneStatusRepo.phoneStatus.value == null) {
                val notifies = notifyRepo.notifies.value
                val controllerType = dynamicStatusRepo.serviceUI.value.controllerType
                // A Small controller only grows to Normal, whatever press setting is configured.
                if (controllerType == ControllerType.Small) {
                    updateControllerType(ControllerType.Normal)
                } else {
                    when (if (singleTap) commonSetStatusRepo.commonStatus.value.singleTap else commonSetStatusRepo.commonStatus.value.longPress) {
                        // With zero pages nothing happens. getOrNull returns null past the list,
                        // e.g. page 3 with 3 notifications, so dismissNotify gets null.
                        PressEvent.OPEN_APP -> if (pageCount > 0) {
                            // With media showing, the last page belongs to the media player
                            if (notifyRepo.mediaStatus.value == null) dismissNotify(notifies.getOrNull(page)) else if (page == pageCount - 1) AppUtils.launchApp(context, notifyRepo.mediaStatus.value!!.packageName) else dismissNotify(notifies.getOrNull(page))
                        }
                        PressEvent.EXPAND_DIALOG -> {
                            DelayedTaskScheduler.job?.cancel()
                            updateControllerType(ControllerType.Extend)
                        }
                        PressEvent.HIDE_DIALOG -> updateControllerType(ControllerType.Small)
                    }
                }
            }
        }
    }
}
