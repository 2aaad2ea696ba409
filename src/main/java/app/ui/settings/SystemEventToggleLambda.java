package app.ui.settings;

import com.evdanix.app.notify.ui.settings.SystemEvent;

public final class SystemEventToggleLambda implements q0.k {
    public final int index;
    public final SystemEvent event;

    public SystemEventToggleLambda(SystemEvent event, int i) {
        this.index = i;
        this.event = event;
    }

    // The index selects which system event switch is toggled.
    @Override
    public final Object invoke(Object obj) {
        // Index 0 sets battery, 1 ring mode, 2 Wi-Fi and 3 Bluetooth. Any other index sets unlock.
        int i = this.index;
        // The argument must be a non-null Boolean, or the cast throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                event.phoneStatusRepo.setBatteryOpen(booleanValue);
                return c0.y_2.a;
            case 1:
                event.phoneStatusRepo.setRingModeOpen(booleanValue);
                return c0.y_2.a;
            case 2:
                event.phoneStatusRepo.setWifiOpen(booleanValue);
                return c0.y_2.a;
            case 3:
                event.phoneStatusRepo.setBluetoothOpen(booleanValue);
                return c0.y_2.a;
            default:
                event.phoneStatusRepo.setUnlockOpen(booleanValue);
                return c0.y_2.a;
        }
    }
}
