package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an Int value on a Float slider with -1/+1 buttons; every change is sent rounded to an Int.
 * Nothing moves until the caller passes the new value back in.
 */
@Composable
fun PositionSlider(
    value: Int,
    title: String,
    text:String,
    range: ClosedFloatingPointRange<Float>,
    onValueChanged: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(title, style = MaterialTheme.typography.titleSmall)

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Steps down by one but never below range.start; with value 0 and range 0f..10f it
            // sends 0.
            IconButton(
                onClick = { onValueChanged(max(range.start, value - 1f).roundToInt()) },
                modifier = Modifier.weight(0.2f),
                content = doNotDisturbLambda
            )
            // Dragging sends the nearest whole value, for example 3 for 3.4f.
            Slider(
                value = value.toFloat(),
                onValueChange = { onValueChanged(it.roundToInt()) },
                modifier = Modifier.weight(1f),
                valueRange = range,
                thumb = sliderThumbLambda,
                track = sliderTrackLambda
            )
            // Text is shown as given, so the caller formats it.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.weight(0.2f),
                color = MaterialTheme.colorScheme.secondary,
            )
            // Steps up by one but never past range.endInclusive.
            IconButton(
                onClick = { onValueChanged(min(range.endInclusive, value + 1f).roundToInt()) },
                modifier = Modifier.weight(0.2f),
                content = addCircleLambda
            )
        }
    }
}
