package permission.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Dialog whose body is a single message. Confirm and cancel both close it, and the flag passed to
 * dismiss tells them apart.
 */
internal class AlertContent(
    private val message: String,
    private val cancelable: Boolean,
    override val confirmText: String,
    override val dismissText: String?,
    private val closeVisible: Boolean,
    private val outsideDismissible: Boolean,
    private val backDismissible: Boolean
) : ViewModelDialog() {

    @Composable
    override fun ColumnScope.content() {
        // The message is aligned to the start with a 12 dp horizontal inset, whatever the column's
        // own alignment.
        val contentPadding = Modifier.align(Alignment.Start).padding(horizontal = 12.dp)
        Text(
            text = message,
            modifier = contentPadding,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    override val title: String
        get() = "温馨提示"

    override val isDestructive: Boolean
        get() = closeVisible

    override val isDismissible: Boolean
        get() = cancelable

    override val isPersistent: Boolean
        get() = outsideDismissible

    override val isScrollable: Boolean
        get() = backDismissible

    /**
     * Confirm passes true and cancel passes false.
     */
    override fun confirm() = dismiss(true)

    override fun cancel() = dismiss(false)

}
