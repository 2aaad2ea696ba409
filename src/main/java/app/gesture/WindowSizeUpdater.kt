package app.gesture

import android.view.WindowManager.LayoutParams
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WindowSizeUpdater(
    val `data`: ControllerViewModel,
    val width: Int,
    val height: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 150 ms before resizing; if the coroutine is cancelled during this pause, the
        // window size stays unchanged.
        delay(150)

        val v: OverlayWindow = data.view
        val params: LayoutParams = v.layoutParams
        params.width = width
        params.height = height
        v.layoutParams = params
        v.updateLayout()
    }
}
