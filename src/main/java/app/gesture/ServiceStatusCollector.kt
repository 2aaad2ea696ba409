package app.gesture

import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import kotlinx.coroutines.flow.StateFlow

class ServiceStatusCollector(
    private val commonStatus: StateFlow<CommonStatus>,
    private val owner: OverlayWindow,
) : suspend (ServiceUIStatus) -> Unit {

    override suspend fun invoke(status: ServiceUIStatus) {
        // All three must hold: dynamic on, screen on or lock-screen display allowed, and not
        // horizontal or horizontal display allowed. commonStatus is read only when a status arrives.
        if (
            status.isDynamicOpen &&
            (status.isScreenOn || commonStatus.value.lockScreenShow) &&
            (!status.isHorizontal || commonStatus.value.horizontalShow)
        ) {
            owner.show()
        } else {
            owner.hide()
        }
    }
}
