/*
 * One restartable composable class shared by three bodies chosen by classId: a phone-status view,
 * a rotating image and a space divider. Its two int fields and its Object field change meaning
 * from body to body. Each run sets bit 1 in the flags before passing them on, which forces the
 * callee to recompose.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.evdanix.app.notify.data.model.PhoneStatus;

import permission.ui.SpaceDividerKt;

public final class IconDispatchLambda implements q0.n_2 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final int $iconSize;
    public final Object $iconObject;
    public final int $changedFlags;

    /**
     * Shortcut constructor that fixes classId to 1, the rotatingImage body, so imageBitmap always
     * matches that body's cast.
     */
    public IconDispatchLambda(ImageBitmap imageBitmap, int iconSize, int changedFlags) {
        this.classId = 1;
        this.$iconSize = iconSize;
        this.$iconObject = imageBitmap;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // Every value other than 0 and 1 reaches the SpaceDivider body.
        switch (this.classId) {
            case 0:
                num.intValue();
                ControllerMoreKt.showPhoneStatusView((PhoneStatus) this.$iconObject, this.$iconSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return c0.y_2.a;
            case 1:
                num.intValue();
                ControllerMoreKt.rotatingImage(this.$iconSize, (ImageBitmap) this.$iconObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return c0.y_2.a;
            default:
                num.getClass();
                // In this branch $iconSize carries the change flags and $changedFlags carries the
                // default mask, so only $iconSize gets the force bit.
                SpaceDividerKt.SpaceDivider((Modifier) this.$iconObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.$iconSize | 1), this.$changedFlags);
                return c0.y_2.a;
        }
    }

    /**
     * General constructor. The caller must pass an $iconObject whose type matches the classId
     * cast: PhoneStatus for 0, ImageBitmap for 1 and Modifier otherwise. Otherwise invoke throws
     * ClassCastException.
     */
    public IconDispatchLambda(Object iconObject, int iconSize, int changedFlags, int classId) {
        this.classId = classId;
        this.$iconObject = iconObject;
        this.$iconSize = iconSize;
        this.$changedFlags = changedFlags;
    }
}
