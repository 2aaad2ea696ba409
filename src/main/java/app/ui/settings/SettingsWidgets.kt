/*
 * Provides settings widgets: a slider that steps through the indices of an option list, a dropdown
 * menu wrapper, and a formatter that turns millisecond durations into a count with a unit suffix.
 * The slider and dropdown hold no state of their own. Callers pass the current index in, get the
 * new index back through callbacks, and recompose with it.
 */
package app.ui.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Ten ascending durations in milliseconds, from 3_000 to 300_000.
 */
val durationOptions = listOf(3_000L, 5_000L, 8_000L, 10_000L, 15_000L, 20_000L, 30_000L, 60_000L, 120_000L, 300_000L)

/** Discrete-step slider over the indices of [options]; [optionsLabel] is shown beside it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonSlider(currentIndex: Int, title: String, options: List<Long>, optionsLabel: String, onSliderOptionsStateChange: (Int) -> Unit) {
	Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.Start) {
		Text(title, style = MaterialTheme.typography.titleSmall)
		Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
			// A range of 0..size-1 with size-2 steps gives one snap point per option, so ten
			// options give positions 0 through 9; at least two options keep steps non-negative.
			Slider(
				value = currentIndex.toFloat(),
				onValueChange = { value -> onSliderOptionsStateChange(value.toInt()) },
				modifier = Modifier.weight(.8f),
				valueRange = 0f..(options.size - 1).toFloat(),
				steps = options.size - 2,
				colors = SliderDefaults.colors(activeTickColor = MaterialTheme.colorScheme.primary, inactiveTickColor = MaterialTheme.colorScheme.surfaceVariant),
				thumb = { SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }) },
				track = { sliderState -> SliderDefaults.Track(sliderState = sliderState) }
			)
			Text(optionsLabel, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(.15f))
		}
	}
}

@Composable
fun DropDownList(expanded: Boolean, modeLabels: MutableList<String>, selectedMode: Int, onCommit: (Int) -> Unit, onDismiss: () -> Unit) {
	DropdownMenu(
		expanded = expanded,
		onDismissRequest = onDismiss,
		content = { DropDownMenuContent(modeLabels, onDismiss, onCommit, selectedMode) }
	)
}

/**
 * Integer division truncates within each unit: 90_000 falls in the second branch and gives 1, and
 * 59_999 stays in the first branch and gives 59.
 */
fun formatDuration(ms: Long): String = when {
	ms < 60_000  -> "${ms / 1000}\u79D2"
	ms < 3600_000 -> "${ms / 1000 / 60}\u5206\u949F"
	else         -> "${ms / 3600 / 1000}\u5C0F\u65F6"
}
