/*
 * Draws a Material 3 slider track 8 dp tall with no gap beside the thumb, using the slider state
 * passed as an untyped receiver.
 */
package app.ui.settings

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommonSliderTrack : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(
        receiver: Any?,
    ) {
        // Any receiver other than a SliderState throws ClassCastException here.
        val sliderState = receiver as SliderState
        SliderDefaults.Track(
            sliderState,
            modifier = Modifier.height(8.dp),
            thumbTrackGapSize = 0.dp,
        )
    }
}
