/*
 * Re-applies the overlay layout each time the settings flow emits. collectLatest cancels an
 * unfinished LayoutUpdateAction when newer settings arrive, and collecting runs until the
 * launching scope is cancelled.
 */
package app.gesture

import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.services.DynamicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

internal class LayoutSyncCoroutine(
    private val settings: StateFlow<SettingsStatus>,
    private val service: DynamicService,
    private val serviceUI: StateFlow<ServiceUIStatus>,
    private val overlay: OverlayWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.collectLatest(LayoutUpdateAction(service, serviceUI, overlay))
    }
}
