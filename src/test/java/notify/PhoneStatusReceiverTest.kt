/*
 * Checks that a PhoneStatusReceiver registered for power-connected broadcasts publishes a charging
 * status only while PhoneStatusRepo's battery switch is on. It also checks that the status clears
 * after the common auto-hide delay. The repositories come from the app's generated component, and
 * a sticky battery intent gives the receiver the charge state. The test runs the main looper by
 * hand, so each broadcast is handled before the assertions that follow it.
 */
package notify

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import app.notify.lambdas.AppComponentImpl
import com.evdanix.app.notify.NotifyApplication
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneStatusReceiverTest {
    @Test
    fun chargingIsShownForAWhileOnlyWithItsSwitchOn() {
        val app = RuntimeEnvironment.getApplication()
        val di = (app as NotifyApplication).generatedComponent() as AppComponentImpl
        val dyn = di.dynamicStatusRepoProvider.get() as DynamicStatusRepo
        val phone = di.phoneStatusRepoProvider.get() as PhoneStatusRepo
        val common = (di.commonSetStatusRepoProvider.get() as CommonSetStatusRepo).commonStatus.value
        // A global flag, reset so the outcome doesn't depend on what an earlier test left in it.
        AppUtils.chargingShown = false
        // Registered as DynamicService registers it once connected.
        app.registerReceiver(PhoneStatusReceiver(dyn, phone, common), IntentFilter(Intent.ACTION_POWER_CONNECTED))
        // Sticky, so it stays available after sending; level 40 of scale 100 is the 40 percent
        // asserted below.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        )
        val looper = shadowOf(Looper.getMainLooper())

        phone.setBatteryOpen(false)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        looper.idle()
        // With the switch off, the broadcast is handled but no status is published.
        assertNull(phone.phoneStatus.value)

        phone.setBatteryOpen(true)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        looper.idle()
        val status = phone.phoneStatus.value!!
        assertEquals("充电中" to 40, status.des to status.batteryPercent)
        assertEquals(ControllerType.Normal, dyn.serviceUI.value.controllerType)

        // Advancing the looper's clock by the common auto-hide time is expected to clear the
        // status and return the island to Small.
        looper.idleFor(Duration.ofMillis(common.autoHideSmallTime))
        assertNull(phone.phoneStatus.value)
        assertEquals(ControllerType.Small, dyn.serviceUI.value.controllerType)
    }
}
