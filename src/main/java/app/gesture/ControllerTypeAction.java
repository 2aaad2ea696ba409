package app.gesture;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.repository.PhoneStatusRepo;
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selector 0 shrinks the controller to Small. Any other value collapses it and returns it to
 * Normal.
 */
public final class ControllerTypeAction implements Function0 {
    public final int $arity;
    public final ControllerViewModel $viewModel;

    public ControllerTypeAction(ControllerViewModel controllerViewModel, int i) {
        this.$arity = i;
        this.$viewModel = controllerViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int arity = this.$arity;
        ControllerViewModel controllerViewModel = this.$viewModel;
        switch (arity) {
            case 0:
                // The phone status is cleared only if it is set, so an already-null value is not
                // written again.
                controllerViewModel.updateControllerType(ControllerType.Small);
                PhoneStatusRepo phoneStatusRepository = controllerViewModel.phoneStatusRepo;
                if (phoneStatusRepository.getPhoneStatus().getValue() != null) {
                    phoneStatusRepository.setPhoneStatus(null);
                    break;
                }
                break;
            default:
                // The expanded state is cleared before the type changes, so the Normal update
                // never sees the controller still expanded.
                controllerViewModel.expandedState.setValue(Boolean.FALSE);
                controllerViewModel.updateControllerType(ControllerType.Normal);
                break;
        }
        return unit;
    }
}
