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
internal class Alert(
    private val message: String,
    private val cancelable: Boolean,
    private val confirmText: String,
    private val title: String,
    private val closeVisible: Boolean,
    private val outsideDismissible: Boolean,
    private val backDismissible: Boolean
) : ViewModelDialog() {

    @Composable
    override fun ColumnScope.Content() {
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

    override fun getTitle(): String {
        return "温馨提示"
    }

    override fun isDestructive(): Boolean {
        return closeVisible
    }

    override fun isDismissible(): Boolean {
        return cancelable
    }

    override fun isPersistent(): Boolean {
        return outsideDismissible
    }

    override fun isScrollable(): Boolean {
        return backDismissible
    }

    override fun getConfirmText(): String {
        return confirmText
    }

    override fun getDismissText(): String {
        return title
    }

    /**
     * Confirm passes true and cancel passes false.
     */
    override fun confirm() = dismiss(true)

    override fun cancel() = dismiss(false)

}
