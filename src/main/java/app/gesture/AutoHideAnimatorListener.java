/*
 * Animator listener that, when an animation ends while dynamicStatusRepo reports the controller
 * away from its position, schedules ControllerTypeAction with argument 1 after the configured
 * auto-hide extension time.
 */
package app.gesture;

import android.animation.Animator;

import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

import notify.DelayedTaskScheduler;

/**
 * 动画结束时，若控制器不在原位，则按自动隐藏延长时间调度任务
 */
public final class AutoHideAnimatorListener implements Animator.AnimatorListener {
    public final ControllerViewModel viewModel;

    public AutoHideAnimatorListener(ControllerViewModel vm) {
        this.viewModel = vm;
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the end callback acts; Animator also calls onAnimationEnd after a cancel, so
        // cancelled animations schedule too.
        if (!viewModel.dynamicStatusRepo.getAtPosition()) {
            long extendTime = viewModel.commonSetStatusRepo.getCommonStatus().getValue().getAutoHideExtendTime();
            DelayedTaskScheduler.scheduleTask(extendTime, new ControllerTypeAction(viewModel, 1));
        }
    }
}
