/*
 * Draws the default Material 3 slider thumb at a fixed 20 by 20 dp. The interaction source is
 * remembered, so the same instance is kept across recompositions of this thumb.
 */
package app.gesture

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ThumbComposable(sliderState: SliderState) {
    val interactionSource = remember { MutableInteractionSource() }
    val thumbSize = DpSize(20.dp, 20.dp)
    SliderDefaults.Thumb(interactionSource = interactionSource, thumbSize = thumbSize)
}
