package app.gesture

import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.services.DynamicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class ControllerSizeSyncCoroutine(
    private val serviceUI: StateFlow<ServiceUIStatus>,
    private val commonStatus: StateFlow<CommonStatus>,
    private val service: DynamicService,
    private val settings: StateFlow<SettingsStatus>,
    private val overlay: OverlayWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine first emits once both flows have a value, then again whenever either changes.
        // collectLatest drops a resize still running when a newer state arrives.
        val combined = combine(serviceUI, commonStatus) { first, second ->
            ParamsState(first.size, first.controllerType, second.showTwoDialog)
        }
        combined.collectLatest(ControllerSizeUpdater(service, settings, overlay))
    }
}
