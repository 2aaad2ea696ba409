package app.gesture

import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import kotlinx.coroutines.flow.StateFlow

class ServiceStatusCollector(
    private val uiState: StateFlow<CommonStatus>,
    private val owner: OverlayWindow,
) : suspend (ServiceUIStatus) -> Unit {

    override suspend fun invoke(p: ServiceUIStatus) {
        // All three must hold: dynamic on, screen on or lock-screen display allowed, and not
        // horizontal or horizontal display allowed. uiState is read only when a status arrives.
        if (
            p.isDynamicOpen &&
            (p.isScreenOn || uiState.value.lockScreenShow) &&
            (!p.isHorizontal || uiState.value.horizontalShow)
        ) {
            owner.show()
        } else {
            owner.hide()
        }
    }
}
