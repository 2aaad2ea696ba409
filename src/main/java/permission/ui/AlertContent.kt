/*
 * Defines a message-only alert dialog on top of the dialog base class. Each behaviour flag passed
 * to the constructor is returned unchanged by the matching overridden property. The body draws the
 * message text. Confirm and cancel both close through the base dismiss, passing true and false
 * respectively.
 */
package permission.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AlertContent(
    private val message: String,
    private val closeButton: Boolean,
    override val confirmText: String,
    override val dismissText: String?,
    private val destructive: Boolean,
    private val backDismissible: Boolean,
    private val outsideDismissible: Boolean
) : ViewModelDialog() {

    @Composable
    override fun ColumnScope.content() {
        // Pins the message to the column's start edge with a 12dp inset on each side, whatever
        // alignment the enclosing column uses.
        val contentPadding = Modifier.align(Alignment.Start).padding(horizontal = 12.dp)
        Text(
            text = message,
            modifier = contentPadding,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * The title is fixed and is the same for every instance, whatever the message.
     */
    override val title: String
        get() = "温馨提示"

    override val isDestructive: Boolean
        get() = destructive

    override val hasCloseButton: Boolean
        get() = closeButton

    override val dismissOnBackPress: Boolean
        get() = backDismissible

    override val dismissOnClickOutside: Boolean
        get() = outsideDismissible

    override fun confirm() = dismiss(true)

    override fun cancel() = dismiss(false)

}
