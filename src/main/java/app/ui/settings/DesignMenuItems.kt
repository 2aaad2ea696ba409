/*
 * Builds the entries of the design settings dropdown menus. DesignMenuItems picks its entries by
 * kind, and each click goes to a MusicTypeScrollAction built from the design, the menu state and a
 * fixed index. DropDownMenuContent draws one entry per string in a caller-supplied list and
 * reports the chosen position.
 */
package app.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evdanix.app.notify.ui.settings.Design

/** Items of the two design dropdown menus: kind 0 has two entries, any other kind three. */
class DesignMenuItems(
    private val design: Design,
    private val menuState: MutableState<Boolean>,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        // Kind 0 uses indices 0 and 1, and every other kind uses 2, 3 and 4, so the two menus
        // never share an index.
        when (kind) {
            0 -> {
                // Each action is keyed on design only, so it is rebuilt only when design changes.
                DropdownMenuItem(
                    text = DesignLambdas.firstMenuFirstText,
                    onClick = remember(design) { MusicTypeScrollAction(design, menuState, 0) }
                )
                DropdownMenuItem(
                    text = DesignLambdas.firstMenuSecondText,
                    onClick = remember(design) { MusicTypeScrollAction(design, menuState, 1) }
                )
            }
            else -> {
                DropdownMenuItem(
                    text = DesignLambdas.secondMenuFirstText,
                    onClick = remember(design) { MusicTypeScrollAction(design, menuState, 2) }
                )
                DropdownMenuItem(
                    text = DesignLambdas.secondMenuSecondText,
                    onClick = remember(design) { MusicTypeScrollAction(design, menuState, 3) }
                )
                DropdownMenuItem(
                    text = DesignLambdas.secondMenuThirdText,
                    onClick = remember(design) { MusicTypeScrollAction(design, menuState, 4) }
                )
            }
        }
    }
}

@Composable
fun ColumnScope.DropDownMenuContent(items: MutableList<String>, onClose: () -> Unit, onValueChanged: (Int) -> Unit, selectedIndex: Int) {
	// A click calls onClose before onValueChanged, so picking the third string closes the menu and
	// then reports 2.
	items.forEachIndexed { i, s -> DropdownMenuItem(
		text = { DropDownItemRow(selectedIndex, i, onClose, onValueChanged, s) },
		onClick = { onClose(); onValueChanged(i) }
	) }
}
