/*
 * Draws the default Material 3 slider track for the given state, 8 dp high and with
 * thumbTrackGapSize 0, so the track has no gap around the thumb.
 */
package app.gesture

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TrackComposable(sliderState: SliderState) {
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = Modifier.height(8.dp),
        thumbTrackGapSize = 0.dp,
    )
}
