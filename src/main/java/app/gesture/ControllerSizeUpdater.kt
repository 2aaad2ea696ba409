package app.gesture

import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.services.DynamicService
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Resizes the controller for one ParamsState emission: it picks a target width and height from the
 * controller type and hands them to the view model's animateTo.
 */
internal class ControllerSizeUpdater(
    private val service: DynamicService,
    private val settingsFlow: StateFlow<SettingsStatus>,
    private val overlay: OverlayWindow,
) : suspend (ParamsState) -> Unit {
    override suspend fun invoke(state: ParamsState) {
        val atPosition = service.dynamicStatusRepo.atPosition
        val settings = settingsFlow.value
        val viewModel = overlay.viewModel as ControllerViewModel
        when (state.type) {
            // With the resident icon the width also covers two heights plus 30. For example,
            // width 200 and height 50 give 200 + 100 + 30 = 330.
            ControllerType.Normal -> viewModel.animateTo(
                if (state.showTwoDialog) settings.width + settings.height * 2 + 30 else settings.width,
                settings.height + 30,
                state.type
            )
            // The width is a percentage of the window width: maxPopupWidth 50 of 1080 gives 540.
            // When atPosition is set, the stored height is ignored and 300 is used.
            ControllerType.Extend -> viewModel.animateTo(
                settings.maxPopupWidth * state.size.width / 100,
                if (atPosition) 300 else state.size.height,
                state.type
            )
            ControllerType.Small -> viewModel.animateTo(settings.holeRadius, settings.holeRadius, state.type)
        }
    }
}
