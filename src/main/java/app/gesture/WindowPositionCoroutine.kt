package app.gesture

import android.animation.ValueAnimator
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class WindowPositionCoroutine(private val model: ControllerViewModel, private val animator: ValueAnimator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Always writes and updates, with no equality check, and y comes from extendYAnimator,
        // which must be non-null.
        model.view.layoutParams = model.view.layoutParams.apply { x = animator.animatedValue as Int; y = model.extendYAnimator!!.animatedValue as Int }
        model.view.updateLayout()
    }
}
