/*
 * Restartable wrapper for ControllerMoreKt.showMediaView. It captures every argument of the first
 * call and replays them when the composer restarts the scope: visibility and compact flags, media
 * and design status, controller type, layout flags, and the previous and next click handlers.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.model.DesignStatus;
import com.evdanix.app.notify.data.model.MediaStatus;

public final class ControllerContentLambda implements q0.n_2 {
    public final boolean $isCompact;
    public final boolean $isMediaVisible;
    public final MediaStatus $mediaStatus;
    public final q0.a_2 $onClickNext;
    public final q0.a_2 $onClickPrevious;
    public final ControllerType $controllerType;
    public final int $changedFlags;
    public final DesignStatus $designStatus;
    public final int $layoutFlags;

    public ControllerContentLambda(boolean isMediaVisible, boolean isCompact, MediaStatus mediaStatus, ControllerType controllerType, int layoutFlags, q0.a_2 onClickPrevious, q0.a_2 onClickNext, DesignStatus designStatus, int changedFlags) {
        this.$isMediaVisible = isMediaVisible;
        this.$isCompact = isCompact;
        this.$mediaStatus = mediaStatus;
        this.$controllerType = controllerType;
        this.$layoutFlags = layoutFlags;
        this.$onClickPrevious = onClickPrevious;
        this.$onClickNext = onClickNext;
        this.$designStatus = designStatus;
        this.$changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return c0.y_2.a;
    }

    /**
     * Arguments go back in their original order. Only the change flags are rebuilt, with bit 1
     * set, so the restarted call recomposes instead of skipping.
     */
    public final void invoke(Composer composer, int changed) {
        ControllerMoreKt.showMediaView(this.$isMediaVisible, this.$isCompact, this.$mediaStatus, this.$controllerType, this.$layoutFlags, this.$onClickPrevious, this.$onClickNext, this.$designStatus, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
    }
}
