package app.gesture

import android.animation.ValueAnimator
import android.view.WindowManager.LayoutParams
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class WindowPositionAnimator(
    val viewModel: ControllerViewModel,
    val valueAnimator: ValueAnimator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // x follows valueAnimator and y follows viewModel.holeYAnimator. The latter must be non-null
        // here, or the !! throws before the window moves.
        val x: Int = viewModel.view.layoutParams.x
        val animatedX: Int = valueAnimator.animatedValue as Int
        val window: OverlayWindow = viewModel.view
        // Only move the window when the animated position differs from the current one.
        if (x != animatedX || window.layoutParams.y != viewModel.holeYAnimator!!.animatedValue as Int) {
            val params: LayoutParams = window.layoutParams
            params.x = valueAnimator.animatedValue as Int
            params.y = viewModel.holeYAnimator!!.animatedValue as Int
            window.layoutParams = params
            window.updateLayout()
        }
    }
}
