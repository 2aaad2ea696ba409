/*
 * Collects serviceUI with ServiceStatusCollector, so each new status shows or hides owner.
 */
package app.gesture

import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ServiceStatusSyncCoroutine(
    private val serviceUI: StateFlow<ServiceUIStatus>,
    private val commonStatus: StateFlow<CommonStatus>,
    private val owner: OverlayWindow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler call when a newer status arrives; a
        // StateFlow never completes, so this suspends until cancelled.
        serviceUI.collectLatest(ServiceStatusCollector(commonStatus, owner))
    }
}
