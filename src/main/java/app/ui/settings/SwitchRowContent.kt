/*
 * Lays out one settings row: a clickable label and arrow that open a position dropdown, and a
 * switch bound to showTwoDialog. The label text and the switch state are read from the status
 * State, so both update when that state changes. The dropdown items come from CommonSetMenuItems
 * kind 0 and share menuExpanded with the open and close actions. Toggling the switch either routes
 * to the app list or writes the flag through commonSetStatusRepo.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.StateSetterAction
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.ui.settings.AppInfo
import com.evdanix.app.notify.ui.settings.CommonSet
import notify.NotifyMode
import notify.NotifyUtil

class SwitchRowContent(
    private val selection: SnapshotStateList<String>,
    private val settings: CommonSet,
    private val status: State<CommonStatus>,
) {
    @Composable
    fun Content() {
        // remember keeps this flag across recompositions, so an open menu stays open while the row
        // redraws.
        val menuExpanded = remember { mutableStateOf(false) }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Codes 10 and 11 (below) act on the same menuExpanded. This one runs when the
                // label row is clicked.
                val openMenu = remember { StateSetterAction(menuExpanded, 10) }
                Row(
                    modifier = Modifier.clickable(onClick = openMenu),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Position 0 shows the first label; every other value, not just 1, shows the
                    // second.
                    Text(
                        text = if (status.value.position == 0) "右侧" else "左侧",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Icon(imageVector = Icons.Outlined.ArrowDropDown, contentDescription = null)
                }
                val closeMenu = remember { StateSetterAction(menuExpanded, 11) }
                DropdownMenu(expanded = menuExpanded.value, onDismissRequest = closeMenu) {
                    // Kind 0 gives the two position items with codes 0 and 1, which also receive
                    // menuExpanded.
                    CommonSetMenuItems(0, settings, menuExpanded).apply { Content() }
                }
            }
            // Re-created only when selection or settings change. Turning the switch on with no
            // resident apps opens the app list in resident mode; otherwise the flag follows it.
            val checkAction: (Boolean) -> Unit = remember(selection, settings) {
                { enabled ->
                    if (enabled && selection.isEmpty()) {
                        // The mode is set before navigate is called, so it is already Resident
                        // when navigation is requested.
                        NotifyUtil.mode = NotifyMode.Resident
                        // The route is the fully qualified name of AppInfo; qualifiedName is null
                        // for local or anonymous classes, where !! would throw.
                        settings.navController.navigate(AppInfo::class.qualifiedName!!)
                    } else {
                        // For example, enabled=true with one selected app writes true, and
                        // enabled=false writes false even when the selection is empty.
                        settings.commonSetStatusRepo.setShowTwoDialog(enabled)
                    }
                }
            }
            // checked reads status rather than a local state, so a tap that leads to navigation
            // leaves the switch off until status changes.
            Switch(
                checked = status.value.showTwoDialog,
                onCheckedChange = checkAction,
                colors = SwitchDefaults.colors(
                    checkedTrackColor = MaterialTheme.colorScheme.primary,
                    uncheckedTrackColor = MaterialTheme.colorScheme.surfaceContainerHighest
                )
            )
        }
    }
}
