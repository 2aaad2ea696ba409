package app.gesture

import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.services.DynamicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

internal class LayoutSyncCoroutine(
    private val statusFlow: StateFlow<SettingsStatus>,
    private val service: DynamicService,
    private val uiState: StateFlow<ServiceUIStatus>,
    private val overlay: OverlayWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a layout update still running when newer settings arrive, so only
        // the latest settings reach the window.
        statusFlow.collectLatest(LayoutUpdateAction(service, uiState, overlay))
    }
}
