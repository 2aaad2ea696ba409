/*
 * Turns system broadcasts about battery, charging, unlock and screen, Wi-Fi, Bluetooth and ringer
 * mode into PhoneStatus records handed to phoneStatusRepo. Each record carries a PhoneStatusType,
 * an icon, a number, a label and a color. Most branches first read the matching switch in
 * phoneStatusRepo.phoneStatusOpen and return early when it is off. After posting, most branches
 * call AppUtils.resetControllerState with the three constructor values. Two flags on AppUtils,
 * lowBatteryShown and chargingShown, last across broadcasts so that repeated intents post once per
 * event.
 */
package notify

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeOff
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.outlined.BatteryAlert
import androidx.compose.material.icons.outlined.BatteryChargingFull
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.material.icons.outlined.BluetoothDisabled
import androidx.compose.material.icons.outlined.ElectricBolt
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.outlined.Vibration
import androidx.compose.material.icons.outlined.Wifi
import androidx.compose.material.icons.outlined.WifiOff
import androidx.core.content.ContextCompat

import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.PhoneStatus
import com.evdanix.app.notify.data.model.PhoneStatusType
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo

import theme.AppColors

/**
 * Keeps no state of its own. The three constructor values are read-only and are passed together to
 * AppUtils.resetControllerState after a status is posted, and the once-per-event flags live on
 * AppUtils instead.
 */
class PhoneStatusReceiver(
    val dynamicStatusRepo: DynamicStatusRepo,
    val phoneStatusRepo: PhoneStatusRepo,
    val commonStatus: CommonStatus
) :
    BroadcastReceiver() {
    /**
     * Lint's MissingPermission check is turned off for the whole method. The only runtime
     * permission test inside is the BLUETOOTH_CONNECT check in the Bluetooth connection branch.
     */
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        // Any action not matched by a case below falls through with no effect.
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                //电量状态改变
                if (!phoneStatusRepo.phoneStatusOpen.value.batteryOpen) return
                // When the extras are missing, the scale defaults to 100 and the level to 0. A
                // missing level therefore reads as 0% and takes the low-battery path.
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                // Integer division truncates the percentage. Level 7 on scale 50 gives 700 / 50 =
                // 14, which posts. Level 153 on scale 1000 gives 15300 / 1000 = 15, which also
                // posts because the test is at or below 15.
                val result = (level * 100) / scale
                if (result <= 15) {
                    // ACTION_BATTERY_CHANGED arrives repeatedly, so lowBatteryShown limits the
                    // low-battery notice to once per drop to 15% or below. Only a later reading
                    // above 15 clears it.
                    if (AppUtils.lowBatteryShown) return
                    AppUtils.lowBatteryShown = true
                    phoneStatusRepo.setPhoneStatus(
                        PhoneStatus(PhoneStatusType.Battery, Icons.Outlined.BatteryAlert, result, "电量低", AppColors.defaultStatusColor))
                    AppUtils.resetControllerState(dynamicStatusRepo, phoneStatusRepo, commonStatus)
                } else {
                    // Any reading of 16 or more re-arms the notice. A later drop back to 15 posts
                    // again.
                    AppUtils.lowBatteryShown = false
                }
            }

            Intent.ACTION_POWER_CONNECTED -> {
                //充电
                if (!phoneStatusRepo.phoneStatusOpen.value.batteryOpen) return
                // Passing a null receiver with the sticky ACTION_BATTERY_CHANGED filter registers
                // nothing. It only returns the last sticky battery intent, or null. This is how
                // the power-connected broadcast, which carries no charge level, learns the current
                // status and level.
                val batteryStatus: Intent? = context.registerReceiver(
                    null, IntentFilter(
                        Intent.ACTION_BATTERY_CHANGED
                    )
                )
                // 获取电量当前的情况
                val status: Int =
                    batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
                val total: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                val battery:Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                // The same truncating percentage as the battery branch: level 87 on scale 100
                // gives 87.
                val percentage = (battery * 100) / total
                // A full battery posts a fixed 100 and the full-charge color instead of the
                // computed percentage.
                if (status == BatteryManager.BATTERY_STATUS_FULL) {
                    phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Battery,
                        Icons.Outlined.BatteryChargingFull,
                        100,"已充满", AppColors.fullChargeColor))
                    AppUtils.resetControllerState(
                        dynamicStatusRepo,
                        phoneStatusRepo,
                        commonStatus
                    )
                    return
                }
                // chargingShown limits the charging notice to once per plug-in, and only
                // ACTION_POWER_DISCONNECTED clears it. The full-charge branch above returns before
                // this point, so it neither checks nor sets the flag and can post every time.
                if (AppUtils.chargingShown) return
                AppUtils.chargingShown = true
                phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Battery,
                    Icons.Outlined.ElectricBolt,
                    percentage,"充电中", AppColors.chargingColor))
                AppUtils.resetControllerState(
                    dynamicStatusRepo,
                    phoneStatusRepo,
                    commonStatus
                )
            }

            // Only clears chargingShown. Nothing is posted and the battery switch is not read, so
            // the flag re-arms even while battery notices are off.
            Intent.ACTION_POWER_DISCONNECTED -> {
                //断开充电
                AppUtils.chargingShown = false

            }

            // Screen state reaches dynamicStatusRepo before the unlock switch is checked. It is
            // therefore tracked even when the unlock notice is disabled.
            Intent.ACTION_USER_PRESENT -> {
                //解锁
                dynamicStatusRepo.setScreenOn(true)
                if (!phoneStatusRepo.phoneStatusOpen.value.unlock) return
                // The number field is 0 here, as in every non-battery status. Only the battery
                // branches put a percentage in it.
                phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Lock,Icons.Outlined.LockOpen,0,"已解锁",AppColors.defaultStatusColor))
                AppUtils.resetControllerState(dynamicStatusRepo,phoneStatusRepo,commonStatus)
            }

            // Only records that the screen is off. It posts no status and reads no switch.
            Intent.ACTION_SCREEN_OFF -> {
                //锁屏
                dynamicStatusRepo.setScreenOn(false)
            }

            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                //wifi状态改变
                if (!phoneStatusRepo.phoneStatusOpen.value.wifiOpen) return
                // Only WIFI_STATE_DISABLED posts. Enabling, enabled, disabling and the UNKNOWN
                // default are ignored. Connect and disconnect notices come from the
                // NETWORK_STATE_CHANGED_ACTION branch below.
                when (intent.getIntExtra(
                    WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_UNKNOWN
                )) {
                    WifiManager.WIFI_STATE_DISABLED -> {
                         phoneStatusRepo.setPhoneStatus(PhoneStatus(
                             PhoneStatusType.Wifi,
                             Icons.Outlined.WifiOff,
                             0,
                             "wifi关闭",
                             AppColors.defaultStatusColor
                         ))

                        AppUtils.resetControllerState(
                            dynamicStatusRepo,
                            phoneStatusRepo,
                            commonStatus
                        )
                    }
                }
            }

            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                if (!phoneStatusRepo.phoneStatusOpen.value.wifiOpen) return
                // This branch does not read the intent's extras. It asks WifiManager, through the
                // application context, for the current connection and acts on its supplicant
                // state.
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo: WifiInfo = wifiManager.connectionInfo
                // Only COMPLETED and DISCONNECTED post. Every other supplicant state, such as
                // scanning or the handshake steps, falls into the empty else.
                when (wifiInfo.supplicantState) {
                    SupplicantState.COMPLETED -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(
                            PhoneStatusType.Wifi,
                            Icons.Outlined.Wifi,
                            0, "wifi已连接"
                            ,
                            AppColors.infoColor
                        ))
                        AppUtils.resetControllerState(
                            dynamicStatusRepo,
                            phoneStatusRepo,
                            commonStatus
                        )
                    }

                    // Uses the same Wifi icon as a connect. Only the label and disconnectedColor
                    // tell the two apart.
                    SupplicantState.DISCONNECTED -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(
                            PhoneStatusType.Wifi,
                            Icons.Outlined.Wifi,
                            0,
                            "wifi连接已断开",
                            AppColors.disconnectedColor
                        ))
                        AppUtils.resetControllerState(
                            dynamicStatusRepo,
                            phoneStatusRepo,
                            commonStatus
                        )
                    }

                    else -> {}
                }
            }

            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                if (!phoneStatusRepo.phoneStatusOpen.value.bluetoothOpen) return
                // The default is STATE_DISCONNECTED, so a broadcast without the extra is handled
                // as a disconnect.
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_CONNECTION_STATE,
                    BluetoothAdapter.STATE_DISCONNECTED
                )) {
                    BluetoothAdapter.STATE_CONNECTED -> {
                        // Without BLUETOOTH_CONNECT the bonded-device names are not read. A
                        // generic connected label is posted, the controller state is reset, and
                        // the method returns before the device loop.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Bluetooth, Icons.Outlined.Bluetooth,0,"蓝牙已连接",AppColors.bluetoothConnectionColor))
                            AppUtils.resetControllerState(dynamicStatusRepo,phoneStatusRepo,commonStatus)
                            return
                        }
                        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        // The broadcast does not name the device, so every bonded device is
                        // checked. Each device found connected posts its own status labelled with
                        // device.name. With two connected devices, the one later in iteration
                        // order is posted last.
                        val bondedDevices = bluetoothManager.adapter.bondedDevices
                        for (device in bondedDevices) {
                            try {
                                // isConnected is hidden API, so it is called through reflection
                                val isConnected: Boolean =
                                    device::class.java.getMethod("isConnected").invoke(device) as Boolean
                                if (isConnected) {
                                    phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Bluetooth, Icons.Outlined.Bluetooth,0,device.name,AppColors.bluetoothConnectionColor))
                                    AppUtils.resetControllerState(dynamicStatusRepo,phoneStatusRepo,commonStatus)
                                }
                            } catch (e: Exception) {
                                // A reflection failure for one device posts the generic connected
                                // label for it. The loop then goes on to the next bonded device.
                                phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Bluetooth, Icons.Outlined.Bluetooth,0,"蓝牙已连接",AppColors.bluetoothConnectionColor))
                                AppUtils.resetControllerState(dynamicStatusRepo,phoneStatusRepo,commonStatus)
                            }
                        }
                    }

                    BluetoothAdapter.STATE_DISCONNECTED -> {
                        // Posted with the same Bluetooth icon and connection color as a connect,
                        // and without a call to resetControllerState.
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Bluetooth, Icons.Outlined.Bluetooth,0,"蓝牙连接已断开",AppColors.bluetoothConnectionColor))
                    }

                    else -> {}
                }
            }

            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                if (!phoneStatusRepo.phoneStatusOpen.value.bluetoothOpen) return
                // The ERROR default and the turning-on and turning-off states match no case and
                // post nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_OFF -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Bluetooth, Icons.Outlined.BluetoothDisabled,0,"蓝牙已关闭",AppColors.bluetoothStateColor))
                        AppUtils.resetControllerState(dynamicStatusRepo,phoneStatusRepo,commonStatus)
                    }

                    // Posts with the same icon and color as STATE_OFF. Only the label tells the
                    // two states apart.
                    BluetoothAdapter.STATE_ON -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(PhoneStatusType.Bluetooth, Icons.Outlined.BluetoothDisabled,0,"蓝牙已打开",AppColors.bluetoothStateColor))
                        AppUtils.resetControllerState(dynamicStatusRepo,phoneStatusRepo,commonStatus)
                    }
                }
            }

            AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                if (!phoneStatusRepo.phoneStatusOpen.value.ringModeOpen) return
                // RINGER_MODE_SILENT is the default, so a broadcast without the extra posts the
                // silent status.
                when (intent.getIntExtra(
                    AudioManager.EXTRA_RINGER_MODE,
                    AudioManager.RINGER_MODE_SILENT
                )) {
                    // All three ringer modes use infoColor and differ only in icon and label. Each
                    // one resets the controller state after posting.
                    AudioManager.RINGER_MODE_NORMAL -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(
                            PhoneStatusType.RingMode,
                            Icons.AutoMirrored.Outlined.VolumeUp,
                            0, "响铃"
                            ,
                            AppColors.infoColor
                        ))
                        AppUtils.resetControllerState(
                            dynamicStatusRepo,
                            phoneStatusRepo,
                            commonStatus
                        )
                    }

                    AudioManager.RINGER_MODE_VIBRATE -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(
                            PhoneStatusType.RingMode,
                            Icons.Outlined.Vibration,
                            0,
                            "震动"
                            ,
                            AppColors.infoColor
                        ))
                        AppUtils.resetControllerState(
                            dynamicStatusRepo,
                            phoneStatusRepo,
                            commonStatus
                        )
                    }

                    // Reached both for a real switch to silent and for a broadcast missing
                    // EXTRA_RINGER_MODE.
                    AudioManager.RINGER_MODE_SILENT -> {
                        phoneStatusRepo.setPhoneStatus(PhoneStatus(
                            PhoneStatusType.RingMode,
                            Icons.AutoMirrored.Outlined.VolumeOff,
                            0,
                            "静音"
                            ,
                            AppColors.infoColor
                        ))
                        AppUtils.resetControllerState(
                            dynamicStatusRepo,
                            phoneStatusRepo,
                            commonStatus
                        )
                    }
                }
            }
        }
    }
}
