package app.gesture

import android.animation.ValueAnimator
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * x comes from animator and y from slideYAnimator, which must be non-null or the !! throws.
 */
class PositionAnimationCoroutine(private val model: ControllerViewModel, private val animator: ValueAnimator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only push a layout update when the window is not already at the animated position
        if (model.view.layoutParams.x != (animator.animatedValue as Int) || model.view.layoutParams.y != (model.slideYAnimator!!.animatedValue as Int)) {
            model.view.layoutParams = model.view.layoutParams.apply { x = animator.animatedValue as Int; y = model.slideYAnimator!!.animatedValue as Int }
            model.view.updateLayout()
        }
    }
}
