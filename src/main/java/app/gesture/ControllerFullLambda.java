/*
 * Restartable wrapper for ControllerMoreKt.showNotifyView. It keeps the eleven arguments of the
 * first call along with that call's changed and default masks. The composer can then re-run the
 * view with the same notification, design and common status, padding, index, and expand, collapse
 * and settings callbacks.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.data.model.CommonStatus;
import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.model.DesignStatus;
import com.evdanix.app.notify.data.model.NotifyStatus;

public final class ControllerFullLambda implements q0.n_2 {
    public final CommonStatus $commonStatus;
    public final ControllerType $controllerType;
    public final DesignStatus $designStatus;
    public final int $index;
    public final boolean $isExpanded;
    public final boolean $isSingle;
    public final q0.k $onCollapse;
    public final q0.k $onExpand;
    public final q0.a_2 $onSettings;
    public final int $padding;
    public final NotifyStatus $notifyStatus;
    /**
     * $$changed holds the change flags of the first call, and $$default holds the bit mask of
     * parameters that took their default values.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor's parameter order differs from the field declaration order. Callers must
     * pass arguments in the order shown here, which matches showNotifyView.
     */
    public ControllerFullLambda(boolean isExpanded, boolean isSingle, ControllerType controllerType, NotifyStatus notifyStatus, int padding, DesignStatus designStatus, q0.k onExpand, q0.k onCollapse, q0.a_2 onSettings, int index, CommonStatus commonStatus, int changed, int defaults) {
        this.$isExpanded = isExpanded;
        this.$isSingle = isSingle;
        this.$controllerType = controllerType;
        this.$notifyStatus = notifyStatus;
        this.$padding = padding;
        this.$designStatus = designStatus;
        this.$onExpand = onExpand;
        this.$onCollapse = onCollapse;
        this.$onSettings = onSettings;
        this.$index = index;
        this.$commonStatus = commonStatus;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return c0.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Only $$changed gets the force bit and updateChangedFlags. $$default is passed as it was, so
        // the parameters that used defaults in the first call keep using them on restart.
        ControllerMoreKt.showNotifyView(this.$isExpanded, this.$isSingle, this.$controllerType, this.$notifyStatus, this.$padding, this.$designStatus, this.$onExpand, this.$onCollapse, this.$onSettings, this.$index, this.$commonStatus, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
