/*
 * Waits 150 milliseconds, then writes the given width and height into the overlay window's layout
 * params and applies them with updateLayout; cancelling the coroutine during the delay skips the
 * resize.
 */
package app.gesture

import android.view.WindowManager.LayoutParams
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WindowSizeUpdater(
    val viewModel: ControllerViewModel,
    val width: Int,
    val height: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(150)

        val window: OverlayWindow = viewModel.view
        val params: LayoutParams = window.layoutParams
        params.width = width
        params.height = height
        window.layoutParams = params
        window.updateLayout()
    }
}
