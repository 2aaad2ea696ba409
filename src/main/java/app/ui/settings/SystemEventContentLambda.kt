/*
 * Lays out the system event page as one vertically scrolling column inside the scaffold padding.
 * The column holds five SystemItem rows, a fixed note and then the ad feed. Each row reads its
 * current state from phoneStatus.value, and the toggle it gets is a SystemEventToggleLambda keyed
 * by an index from 0 to 4. Reading the state during composition means that when PhoneStatusOpen
 * changes, the switches recompose with the new values. Each toggle is remembered per event, so the
 * same object is reused across recompositions and is rebuilt only when the SystemEvent instance
 * changes.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.BatteryUnknown
import androidx.compose.material.icons.automirrored.outlined.VolumeOff
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.outlined.Wifi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.model.PhoneStatusOpen
import com.evdanix.app.notify.ui.settings.SystemEvent
import ads.AdManager
import permission.ui.SpaceDivider

// Scaffold content of the system event page: one switch per phone status event.
internal class SystemEventContentLambda(
    private val event: SystemEvent,
    private val phoneStatus: State<PhoneStatusOpen>,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding is applied before verticalScroll, so the scrolling area stays inside the
        // scaffold insets instead of sliding under them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Centers its children horizontally, which centers the note text. The rows keep their
            // own start alignment because their column fills the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth()) {

                    // The index handed to each toggle must match the field shown in set. Here 0
                    // goes with batteryOpen, 1 with ringModeOpen, 2 with wifiOpen, 3 with
                    // bluetoothOpen and 4 with unlock. Reordering the rows without their indices
                    // would make a switch change a different setting.
                    event.SystemItem(
                        icon = Icons.AutoMirrored.Outlined.BatteryUnknown,            iconColor = MaterialTheme.colorScheme.error, name = "电量变化",
                        tips = "电量过低和充电时显示电量",
                        set = phoneStatus.value.batteryOpen,
                        onCheckedChange = remember(event) { SystemEventToggleLambda(event, 0) },
                    )
                    // Dividers sit only between rows, giving four for the five items.
                    SpaceDivider()
                    event.SystemItem(
                        icon = Icons.AutoMirrored.Outlined.VolumeOff,            iconColor = MaterialTheme.colorScheme.primary, name = "响铃模式",
                        tips = "响铃模式变化是弹窗显示",
                        set = phoneStatus.value.ringModeOpen,
                        onCheckedChange = remember(event) { SystemEventToggleLambda(event, 1) },
                    )
                    SpaceDivider()
                    event.SystemItem(
                        icon = Icons.Outlined.Wifi, iconColor = MaterialTheme.colorScheme.tertiary, name = "WIFI",
                        tips = "wifi状态改变弹窗显示",
                        set = phoneStatus.value.wifiOpen,
                        onCheckedChange = remember(event) { SystemEventToggleLambda(event, 2) },
                    )
                    SpaceDivider()
                    event.SystemItem(
                        icon = Icons.Outlined.Bluetooth, iconColor = MaterialTheme.colorScheme.secondaryContainer, name = "蓝牙",
                        tips = "蓝牙状态改变弹窗显示",
                        set = phoneStatus.value.bluetoothOpen,
                        onCheckedChange = remember(event) { SystemEventToggleLambda(event, 3) },
                    )
                    SpaceDivider()
                    // Last row, index 4, which is tied to the unlock flag.
                    event.SystemItem(
                        icon = Icons.Outlined.LockOpen, iconColor = MaterialTheme.colorScheme.onSurface, name = "解锁",
                        tips = "手机解锁时弹窗提示",
                        set = phoneStatus.value.unlock,
                        onCheckedChange = remember(event) { SystemEventToggleLambda(event, 4) },
                    )
                }
                // The note is a constant string and is not read from any setting.
                Text(
                    "自动隐藏：3秒",
                    modifier = Modifier.padding(top = 24.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // A weighted spacer placed between the event content and the feed that follows.
            Box(modifier = Modifier.weight(1f))
            // The feed is placed after the event list and the note, and is handed the activity.
            AdManager.showFeed(event.getActivity())
        }
    }
}
