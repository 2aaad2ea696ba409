/*
 * Draws WaitingDialogContent inside a modal dialog. Entry calls show while a TaskRegistry task is
 * running, and the bar only goes away once show is no longer called.
 */
package messages

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import permission.ui.WaitingDialogContent

/** A waiting bar over the page that the user cannot dismiss. */
object MessageBar {
    @Composable
    fun show(text: String) {
        // The empty dismiss lambda and both flags set to false mean that neither the back key nor
        // an outside tap can close the bar.
        Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceContainerHigh) {
                WaitingDialogContent(text)()
            }
        }
    }
}
