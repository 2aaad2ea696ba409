/*
 * Resizes the controller each time a new ParamsState arrives. It computes a target width and
 * height from the current settings, the state's fields and whether the controller is at its
 * position. It then asks the lazily obtained controller view model to animate to them. Each
 * invocation builds a fresh instance through create, stores the received state in it, and runs the
 * body directly without suspending.
 */
package app.gesture;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.model.SettingsStatus;
import com.evdanix.app.notify.services.DynamicService;
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.AppPreferences;

public final class ControllerSizeUpdater extends SuspendLambda implements Function2 {
    /**
     * The ParamsState of the current emission, set by create; invokeSuspend casts it back, so any
     * other type throws ClassCastException.
     */
    public Object state;
    public final DynamicService $this_with;
    public final N1.a0_2 $settingsFlow;
    public final OverlayWindow $viewModelHolder;

    public ControllerSizeUpdater(DynamicService dynamicService, N1.a0_2 stateFlow, OverlayWindow overlayWindow, Continuation continuationImpl) {
        super(2, continuationImpl);
        this.$this_with = dynamicService;
        this.$settingsFlow = stateFlow;
        this.$viewModelHolder = overlayWindow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationImpl) {
        N1.a0_2 stateFlow = this.$settingsFlow;
        OverlayWindow overlayWindow = this.$viewModelHolder;
        ControllerSizeUpdater valueOf = new ControllerSizeUpdater(this.$this_with, stateFlow, overlayWindow, continuationImpl);
        valueOf.state = obj;
        return valueOf;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create must run first because it stores the state that invokeSuspend reads; the Unit
        // passed here becomes invokeSuspend's argument.
        ControllerSizeUpdater create = (ControllerSizeUpdater) create((ParamsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        ParamsState paramsState = (ParamsState) this.state;
        boolean atPosition = this.$this_with.getDynamicStatusRepo().getAtPosition();
        boolean z = paramsState.showTwoDialog;
        N1.a0_2 stateFlow = this.$settingsFlow;
        int i;
        // With two dialogs the width grows to hold both, e.g. width 200 and height 50 give 200 +
        // 100 + 30 = 330; otherwise the settings width is used as is.
        if (z) {
            int width = ((SettingsStatus) stateFlow.getValue()).getWidth();
            i = ((SettingsStatus) stateFlow.getValue()).getHeight() * 2 + width + 30;
        } else {
            i = ((SettingsStatus) stateFlow.getValue()).getWidth();
        }
        int[] controllerTypeOrdinals = ControllerTypeOrdinalMapping.$SwitchMap$com$xqkj$app$notify$data$model$ControllerType;
        ControllerType mode = paramsState.type;
        // The mapping table turns the enum ordinal into a case index; indexes 1 to 3 animate, and
        // any other index, including 0, ends in the throw.
        int index = controllerTypeOrdinals[mode.ordinal()];
        Lazy viewModelLazy = this.$viewModelHolder.viewModel;
        switch (index) {
            // Uses the width computed above and the settings height plus 30, so a height of 50
            // animates to 80.
            case 1:
                ((ControllerViewModel) viewModelLazy.getValue()).animateTo(i, ((SettingsStatus) stateFlow.getValue()).getHeight() + 30, mode);
                break;
            case 2: {
                ControllerViewModel value = (ControllerViewModel) viewModelLazy.getValue();
                // the high 32 bits hold a percentage of the maximum popup width, the low 32 bits a height
                long size = paramsState.size;
                // The product is taken before dividing, so maxPopupWidth 1000 with 60 in the high
                // word gives 600, and 333 with 50 gives 166; at position the height is 300
                // whatever the low word holds.
                value.animateTo(((SettingsStatus) stateFlow.getValue()).getMaxPopupWidth() * (int) (size >> 32) / 100, atPosition ? 300 : (int) (0xffffffffL & size), mode);
                break;
            }
            // Both width and height are the hole radius, so this case animates to a square.
            case 3:
                ((ControllerViewModel) viewModelLazy.getValue()).animateTo(((SettingsStatus) stateFlow.getValue()).getHoleRadius(), ((SettingsStatus) stateFlow.getValue()).getHoleRadius(), mode);
                break;
            default:
                throw new K1.r_2(0);
        }
        return Unit.INSTANCE;
    }
}
