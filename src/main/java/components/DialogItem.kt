package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import permission.ui.CommonDialogContent
import permission.ui.ViewModelDialog

/** Shows one dialog of a screen's dialog stack; a dismissal outside its buttons reports null. */
@Composable
fun DialogItem(dialog: ViewModelDialog) {
    Dialog(
        onDismissRequest = { dialog.dismiss(null) },
        properties = DialogProperties(dismissOnBackPress = dialog.dismissOnBackPress, dismissOnClickOutside = dialog.dismissOnClickOutside)
    ) {
        CommonDialogContent(dialog)()
    }
}
