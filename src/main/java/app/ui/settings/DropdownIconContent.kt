/*
 * Draws a downward arrow icon in a column with a dropdown under it, whose visibility is read from
 * the shared expanded flag. It fills that dropdown with the limit items from CommonSetMenuItems.
 * Nothing in this class sets expanded to true; it only reads the flag and passes it on.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.settings.StateSetterAction
import com.evdanix.app.notify.ui.settings.CommonSet

class DropdownIconContent(
    private val expanded: MutableState<Boolean>,
    private val settings: CommonSet,
) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.outline
            )
            // With no key, remember keeps the first action for the composable's lifetime, bound to
            // the expanded instance seen on first composition.
            val closeMenu = remember {
                StateSetterAction(expanded, 12)
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = closeMenu
            ) {
                // Kind 1 selects the four limit items, with codes 2 to 5.
                CommonSetMenuItems(1, settings, expanded).apply { Content() }
            }
        }
    }
}
