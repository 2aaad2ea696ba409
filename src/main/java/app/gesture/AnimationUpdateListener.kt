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
     * end when the view model is cleared. Kind 0 slides X, kind 1 slides Y, and any other kind
     * uses WindowPositionAnimator.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewModel.slideX(animator) }
            1 -> viewModel.viewModelScope.launch { viewModel.slideY(animator) }
            else -> viewModel.viewModelScope.launch(block = WindowPositionAnimator(viewModel, animator))
        }
    }
}
