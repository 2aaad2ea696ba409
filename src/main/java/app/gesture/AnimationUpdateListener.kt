package app.gesture

import android.animation.ValueAnimator
import androidx.lifecycle.viewModelScope
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.launch

internal class AnimationUpdateListener(
    private val viewModel: ControllerViewModel,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Called on every animation frame. Each call launches in viewModelScope, so pending updates
     * end when the view model is cleared. Kind 0 moves the window on the way back to Normal, kind 1
     * on the way to Extend, and any other kind uses WindowPositionAnimator.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = WindowPositionCoroutine(viewModel, animator))
            1 -> viewModel.viewModelScope.launch(block = PositionAnimationCoroutine(viewModel, animator))
            else -> viewModel.viewModelScope.launch(block = WindowPositionAnimator(viewModel, animator))
        }
    }
}
