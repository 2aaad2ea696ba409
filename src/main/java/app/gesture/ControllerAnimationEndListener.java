/*
 * Runs follow-up work when a controller width animation ends. After a shrink, it launches a resize
 * of the window to the final width and height in the view model's scope. When the controller is
 * not at its position, it hands a kind-0 ControllerTypeAction to DelayedTaskScheduler, along with
 * the auto-hide delay and the always-show flag read from the common settings.
 */
package app.gesture;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evdanix.app.notify.data.repository.CommonSetStatusRepo;
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

import notify.DelayedTaskScheduler;

public final class ControllerAnimationEndListener implements Animator.AnimatorListener {
    public final int fromWidth;
    public final int toWidth;
    public final ControllerViewModel viewModel;
    public final int height;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * The two widths share a type, so swapping them reverses the shrink test without a compile
     * error.
     */
    public ControllerAnimationEndListener(int fromWidth, int toWidth, ControllerViewModel viewModel, int height) {
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.viewModel = viewModel;
        this.height = height;
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so this work also runs for a
     * cancelled animation; the empty cancel callback adds nothing of its own.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only a shrink, for example from 400 to 120, resizes the window here; a grow from 120 to
        // 400 launches nothing.
        if (fromWidth > toWidth) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WindowSizeCoroutine(viewModel, toWidth, height));
        }
        if (!viewModel.dynamicStatusRepo.getAtPosition()) {
            CommonSetStatusRepo commonSetStatusRepo = viewModel.commonSetStatusRepo;
            long autoHideSmallTime = commonSetStatusRepo.getCommonStatus().getValue().getAutoHideSmallTime();
            boolean alwaysShow = commonSetStatusRepo.getCommonStatus().getValue().getAlwaysShow();
            // Once autoHideSmallTime has passed, selector 0 switches the controller to Small; with
            // alwaysShow nothing is scheduled.
            DelayedTaskScheduler.scheduleTaskIfEnabled(autoHideSmallTime, new ControllerTypeAction(viewModel, 0), alwaysShow);
        }
    }
}
