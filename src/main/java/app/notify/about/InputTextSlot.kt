/*
 * Draws a text slot chosen by an integer type: 0 gives plain text, 1 gives body-large text, and
 * any other value wraps WaitingDialogContent in a rounded, 80%-opaque, elevated surface.
 */
package app.notify.about

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import permission.ui.WaitingDialogContent

internal class InputTextSlot(private val type: Int, private val text: String) {

    @Composable
    operator fun invoke() {
        // InputText passes only 0 (label) and 1 (placeholder); every other value, negative ones
        // included, falls to the surface branch.
        when (type) {
            0 -> Text(text)
            1 -> Text(text, style = MaterialTheme.typography.bodyLarge)
            else -> {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
                    tonalElevation = 6.dp
                ) {
                    WaitingDialogContent(text = text)
                }
            }
        }
    }

}
