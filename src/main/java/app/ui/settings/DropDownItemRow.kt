/*
 * Renders one selectable dropdown row, with a checkbox that shows whether this row's index is the
 * selected one, beside its label.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DropDownItemRow(selectedIndex: Int, index: Int, onClose: () -> Unit, onValueChanged: (Int) -> Unit, text: String) {
	Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
		// Only a change to checked acts: it closes the menu before reporting this index, and
		// unchecking the current row is ignored.
		Checkbox(
			modifier = Modifier.weight(.2f),
			checked = selectedIndex == index,
			onCheckedChange = { checked -> if (checked) { onClose(); onValueChanged(index) } }
		)
		Text(text, modifier = Modifier.weight(.3f))
	}
}
