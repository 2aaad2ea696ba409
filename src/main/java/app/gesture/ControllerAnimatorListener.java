/*
 * Starts a window frame update for the stored size once an animation ends. The update is launched
 * as a coroutine in the view model's scope, so it does not run after that view model has been
 * cleared.
 */
package app.gesture;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

public final class ControllerAnimatorListener implements Animator.AnimatorListener {
    public final ControllerViewModel viewModel;
    public final int size;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public ControllerAnimatorListener(ControllerViewModel viewModel, int size) {
        this.viewModel = viewModel;
        this.size = size;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // launch returns at once and the update runs later on the scope's dispatcher, so code
        // following the animation cannot assume the frame has already changed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WindowFrameUpdater(viewModel, size));
    }
}
