/*
 * Resizes the overlay window to a size-by-size square by writing both dimensions into its layout
 * params, reassigning them and calling updateLayout.
 */
package app.gesture

import android.view.WindowManager.LayoutParams
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class WindowFrameUpdater(
    val viewModel: ControllerViewModel,
    val size: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val window: OverlayWindow = viewModel.view
        val params: LayoutParams = window.layoutParams
        params.height = size
        params.width = size
        window.layoutParams = params
        window.updateLayout()
    }
}
