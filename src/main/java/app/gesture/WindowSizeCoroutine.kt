/*
 * Writes a fixed width and height into the controller view's layout params and then calls
 * updateLayout, so the resize applies when the coroutine runs.
 */
package app.gesture

import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class WindowSizeCoroutine(private val model: ControllerViewModel, private val width: Int, private val height: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Inside apply, width and height name the params' fields, so the labeled this is needed to
        // read this class's values.
        model.view.layoutParams = model.view.layoutParams.apply { this.width = this@WindowSizeCoroutine.width; this.height = this@WindowSizeCoroutine.height }
        model.view.updateLayout()
    }
}
