package app.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.DropDownMenuContent(items: MutableList<String>, onClose: () -> Unit, onValueChanged: (Int) -> Unit, selectedIndex: Int) {
	// Clicking the row or its checkbox both close the menu, then report index i.
	items.forEachIndexed { i, s -> DropdownMenuItem(
		text = { DropDownItemRow(selectedIndex, i, onClose, onValueChanged, s) },
		onClick = { onClose(); onValueChanged(i) }
	) }
}
