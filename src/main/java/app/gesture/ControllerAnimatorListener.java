package app.gesture;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

/**
 * Only the end of the animation is acted on. Start, repeat and cancel do nothing.
 */
public final class ControllerAnimatorListener implements Animator.AnimatorListener {
    public final ControllerViewModel $viewModel;
    public final int $position;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public ControllerAnimatorListener(ControllerViewModel controllerViewModel, int i) {
        this.$viewModel = controllerViewModel;
        this.$position = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ControllerViewModel controllerViewModel = this.$viewModel;
        // Launching in viewModelScope ties the frame update to the view model's lifetime.
        BuildersKt.launch(ViewModelKt.getViewModelScope(controllerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WindowFrameUpdater(controllerViewModel, this.$position));
    }
}
