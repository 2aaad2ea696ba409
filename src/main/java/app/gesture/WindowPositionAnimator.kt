package app.gesture

import android.animation.ValueAnimator
import android.view.WindowManager.LayoutParams
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class WindowPositionAnimator(
    val `data`: ControllerViewModel,
    val valueAnimator: ValueAnimator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // x follows valueAnimator and y follows data.holeYAnimator. The latter must be non-null
        // here, or the !! throws before the window moves.
        val x: Int = data.view.layoutParams.x
        val animatedX: Int = valueAnimator.animatedValue as Int
        val v: OverlayWindow = data.view
        // Only move the window when the animated position differs from the current one.
        if (x != animatedX || v.layoutParams.y != data.holeYAnimator!!.animatedValue as Int) {
            val params: LayoutParams = v.layoutParams
            params.x = valueAnimator.animatedValue as Int
            params.y = data.holeYAnimator!!.animatedValue as Int
            v.layoutParams = params
            v.updateLayout()
        }
    }
}
