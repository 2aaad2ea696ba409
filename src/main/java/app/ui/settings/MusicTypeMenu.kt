/*
 * Draws a down-arrow icon and, below it in a Column, a dropdown whose open flag is expanded. Its
 * entries are DesignMenuItems of kind 0, the two items that send codes 0 and 1 to
 * MusicTypeScrollAction with the same expanded state.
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
import com.evdanix.app.notify.ui.settings.Design

class MusicTypeMenu(
    private val expanded: MutableState<Boolean>,
    private val design: Design
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.outline
            )
            // The dismiss action is remembered without a key, so it keeps the expanded state from
            // the first composition even if a different one is passed later.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = remember { StateSetterAction(expanded, 15) },
                content = { DesignMenuItems(design, expanded, 0)() }
            )
        }
    }
}
