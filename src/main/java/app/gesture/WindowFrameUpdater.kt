package app.gesture

import android.view.WindowManager.LayoutParams
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class WindowFrameUpdater(
    val `data`: ControllerViewModel,
    val size: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v: OverlayWindow = data.view
        val params: LayoutParams = v.layoutParams
        // Width and height get the same value, giving a square window. This update is applied
        // immediately, without a delay.
        params.height = size
        params.width = size
        v.layoutParams = params
        v.updateLayout()
    }
}
