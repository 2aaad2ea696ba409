package app.ui.settings;

import com.evdanix.app.notify.ui.settings.SystemEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SystemEventToggleLambda implements Function1<Boolean, Unit> {
    public final int index;
    public final SystemEvent event;

    public SystemEventToggleLambda(SystemEvent event, int index) {
        this.index = index;
        this.event = event;
    }

    // The index selects which system event switch is toggled.
    @Override
    public final Unit invoke(Boolean obj) {
        // Index 0 sets battery, 1 ring mode, 2 Wi-Fi and 3 Bluetooth. Any other index sets unlock.
        // The argument must be non-null, or unboxing it throws.
        boolean booleanValue = obj.booleanValue();
        switch (index) {
            case 0:
                event.phoneStatusRepo.setBatteryOpen(booleanValue);
                return Unit.INSTANCE;
            case 1:
                event.phoneStatusRepo.setRingModeOpen(booleanValue);
                return Unit.INSTANCE;
            case 2:
                event.phoneStatusRepo.setWifiOpen(booleanValue);
                return Unit.INSTANCE;
            case 3:
                event.phoneStatusRepo.setBluetoothOpen(booleanValue);
                return Unit.INSTANCE;
            default:
                event.phoneStatusRepo.setUnlockOpen(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
