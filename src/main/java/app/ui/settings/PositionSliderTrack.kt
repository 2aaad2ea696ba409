/*
 * Renders the same 8 dp Material 3 slider track as CommonSliderTrack, with no thumb gap, for a
 * receiver that must be a SliderState.
 */
package app.ui.settings

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PositionSliderTrack : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(
        receiver: Any?,
    ) {
        // Any other receiver type throws here.
        val sliderState = receiver as SliderState
        SliderDefaults.Track(
            sliderState,
            modifier = Modifier.height(8.dp),
            thumbTrackGapSize = 0.dp,
        )
    }
}
