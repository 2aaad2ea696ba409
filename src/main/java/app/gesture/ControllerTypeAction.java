/*
 * Deferred controller-type change. Selector 0 switches the controller to Small and clears any
 * stored phone status. Any other selector clears the expanded state and switches back to Normal.
 */
package app.gesture;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.repository.PhoneStatusRepo;
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerTypeAction implements Function0 {
    public final int kind;
    public final ControllerViewModel viewModel;

    public ControllerTypeAction(ControllerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.updateControllerType(ControllerType.Small);
                PhoneStatusRepo phoneStatusRepository = viewModel.phoneStatusRepo;
                // Writes null only when a status is present, so an already empty repository gets
                // no extra set call.
                if (phoneStatusRepository.getPhoneStatus().getValue() != null) {
                    phoneStatusRepository.setPhoneStatus(null);
                    break;
                }
                break;
            default:
                // Expanded is cleared first, so anything that reads it while the type changes
                // already sees false.
                viewModel.expandedState.setValue(Boolean.FALSE);
                viewModel.updateControllerType(ControllerType.Normal);
                break;
        }
        return Unit.INSTANCE;
    }
}
