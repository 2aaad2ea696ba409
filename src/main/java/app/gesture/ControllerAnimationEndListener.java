package app.gesture;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evdanix.app.notify.data.model.CommonStatus;
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo;
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

import notify.DelayedTaskScheduler;

/**
 * On animation end, this shrinks the window to the new size if needed, then schedules an automatic
 * switch to the small controller.
 */
public final class ControllerAnimationEndListener implements Animator.AnimatorListener {
    public final int $fromSize;
    public final int $toSize;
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

    /**
     * The arguments are fromSize, toSize, view model, position. The two sizes share a type, so
     * swapping them reverses the shrink test without a compile error.
     */
    public ControllerAnimationEndListener(int i, int i2, ControllerViewModel controllerViewModel, int i3) {
        this.$fromSize = i;
        this.$toSize = i2;
        this.$viewModel = controllerViewModel;
        this.$position = i3;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        final ControllerViewModel controllerViewModel = this.$viewModel;
        int i = this.$fromSize;
        int i2 = this.$toSize;
        // The window is resized only when shrinking. Equal sizes and growing sizes skip this step.
        if (i > i2) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(controllerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WindowSizeCoroutine(controllerViewModel, i2, this.$position));
        }
        // Auto-hide is scheduled only when not at position.
        if (!controllerViewModel.dynamicStatusRepo.getAtPosition()) {
            CommonSetStatusRepo commonSetStatusRepo = controllerViewModel.commonSetStatusRepo;
            // Both settings are read when the animation ends, so later changes apply to the next
            // schedule.
            long autoHideSmallTime = ((CommonStatus) commonSetStatusRepo.getCommonStatus().getValue()).getAutoHideSmallTime();
            boolean alwaysShow = ((CommonStatus) commonSetStatusRepo.getCommonStatus().getValue()).getAlwaysShow();
            // Once autoHideSmallTime has passed, selector 0 switches the controller to Small; with
            // alwaysShow nothing is scheduled.
            DelayedTaskScheduler.scheduleTaskIfEnabled(autoHideSmallTime, new ControllerTypeAction(controllerViewModel, 0), alwaysShow);
        }
    }
}
