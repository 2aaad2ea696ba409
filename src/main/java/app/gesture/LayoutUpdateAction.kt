/*
 * Writes the overlay window's position and size from the latest settings and the controller type,
 * then applies them through updateLayout. The controller type, size and atPosition are read once
 * per call, so changes to them alone do not trigger this action.
 */
package app.gesture

import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.services.DynamicService
import kotlinx.coroutines.flow.StateFlow

internal class LayoutUpdateAction(
    private val service: DynamicService,
    private val state: StateFlow<ServiceUIStatus>,
    private val overlay: OverlayWindow,
) : suspend (SettingsStatus) -> Unit {
    override suspend fun invoke(settings: SettingsStatus) {
        val atPosition = service.dynamicStatusRepo.atPosition
        val controllerType = state.value.controllerType
        val params = overlay.layoutParams

        when (controllerType) {
            ControllerType.Small -> {
                params.x = settings.holeX
                params.y = settings.holeY
                // Small is a square of holeRadius plus 30, so radius 40 gives a 70 by 70 window at
                // holeX, holeY.
                params.width = settings.holeRadius + 30
                params.height = settings.holeRadius + 30
            }
            ControllerType.Normal -> {
                params.x = settings.x
                params.y = settings.y
                params.width = settings.width
                params.height = settings.height + 30
            }
            // Extend leaves x unchanged. Width is maxPopupWidth scaled by size.width as a
            // percentage with integer division, so 300 and 80 give 240. Height is a fixed 300
            // while atPosition is true.
            ControllerType.Extend -> {
                params.y = settings.maxY
                val factor = state.value.size.width
                params.width = settings.maxPopupWidth * factor / 100
                params.height = if (atPosition) 300 else state.value.size.height
            }
        }
        overlay.updateLayout()
    }
}
