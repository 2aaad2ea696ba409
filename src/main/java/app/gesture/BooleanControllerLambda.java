/*
 * Restartable wrapper that re-runs ControllerMoreKt.wobblyBoxes with the visibility flag, resource
 * id and change flags it captured on the first call.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanControllerLambda implements q0.n_2 {
    public final int $changedFlags;
    public final boolean $isControllerVisible;
    public final int $resourceId;

    public BooleanControllerLambda(int resourceId, boolean isControllerVisible, int changedFlags) {
        this.$resourceId = resourceId;
        this.$isControllerVisible = isControllerVisible;
        this.$changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // OR-ing 1 into the captured flags before updateChangedFlags forces wobblyBoxes to run its
        // body on restart instead of skipping. The changed value passed in by the composer is not
        // used.
        ControllerMoreKt.wobblyBoxes(this.$isControllerVisible, composer, this.$resourceId, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
    }
}
