/*
 * Renders a full-width, single-line outlined text field whose value is owned by the caller: each
 * edit goes out through onValueChange and appears only once value comes back. The label and
 * placeholder are drawn by InputTextSlot with types 0 and 1, and the trailing icon runs onAction.
 */
package app.notify.about

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun InputText(
    label: String,
    placeholder: String,
    keyboardType: KeyboardType,
    value: String,
    onValueChange: (String) -> Unit,
    onAction: () -> Unit
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { InputTextSlot(0, label)() },
        trailingIcon = { InputTextTrailingIcon(onAction = onAction) },
        placeholder = { InputTextSlot(1, placeholder)() },
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        ),
        maxLines = 1
    )
}
