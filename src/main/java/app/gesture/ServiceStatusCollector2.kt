package app.gesture

import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.services.DynamicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class ServiceStatusCollector2(
    private val state: StateFlow<*>,
    private val statusFlow: StateFlow<*>,
    private val service: DynamicService,
    private val uiState: StateFlow<ServiceUIStatus>,
    private val overlay: OverlayWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine first emits once both flows have a value, then again whenever either changes.
        // collectLatest drops a resize still running when a newer pair arrives.
        val combined = combine(state, statusFlow) { first, second -> Pair(first, second) }
        combined.collectLatest(ControllerSizeUpdater(service, uiState, overlay))
    }
}
