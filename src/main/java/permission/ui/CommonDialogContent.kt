/*
 * Renders any ViewModelDialog in one shared card: a rounded, padded column holding an optional
 * title, the dialog's own content, then a filled confirm button and an outlined dismiss button,
 * each present only when its label is non-null. The buttons and the optional close icon call back
 * into the dialog's confirm or cancel, so the dialog decides what result reaches dismiss. The
 * close icon is emitted after the column as a sibling, outside its clip and background, so its
 * placement depends on the caller's layout.
 */
package permission.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Declared at file level so every close button reuses this one lambda instance.
 */
private val closeIconComposable: @Composable () -> Unit = { Icon(Icons.Outlined.Close, null) }

class CommonDialogContent(private val dialog: ViewModelDialog) {
    @Composable
    operator fun invoke() {
        Column(
            modifier =
                Modifier.clip(RoundedCornerShape(size = 24.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The !! is needed because title is an open property, which Kotlin cannot smart-cast
            // after the null check.
            if (dialog.title != null) {
                Text(
                    text = dialog.title!!,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }

            // with(dialog) makes the dialog the receiver, so its ColumnScope extension content()
            // runs inside this Column's scope.
            with(dialog) { content() }

            // Copying the label to a local lets the null check smart-cast it for use inside the
            // Text lambda, and the same holds for dismissText.
            val confirmText = dialog.confirmText
            if (confirmText != null) {
                // When isDestructive is true, the button uses the error and onError color pair.
                Button(
                    onClick = { dialog.confirm() },
                    modifier = Modifier.padding(start = 36.dp, top = 16.dp, end = 36.dp).fillMaxWidth(),
                    colors = if (!dialog.isDestructive) ButtonDefaults.buttonColors() else
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError
                        ),
                    content = { Text(confirmText) }
                )
            }
            val dismissText = dialog.dismissText
            if (dismissText != null) {
                OutlinedButton(
                    onClick = { dialog.cancel() },
                    modifier = Modifier.padding(start = 36.dp, top = 12.dp, end = 36.dp).fillMaxWidth(),
                    content = { Text(dismissText) }
                )
            }
        }
        // hasCloseButton defaults to false, so only dialogs that override it show this icon, which
        // cancels just like the outlined button.
        if (dialog.hasCloseButton) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                IconButton(
                    onClick = { dialog.cancel() },
                    colors =
                        IconButtonDefaults.iconButtonColors(
                            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                    content = closeIconComposable
                )
            }
        }
    }
}
