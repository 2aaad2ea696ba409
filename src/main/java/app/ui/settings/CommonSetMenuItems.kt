/*
 * Fills a dropdown with menu items whose labels come from CommonSetLambdas and whose click
 * handlers are CommonSetMenuAction objects bound to the shared CommonSet and expanded flag. The
 * caller picks the set of items through kind. Content must run inside a ColumnScope, such as a
 * DropdownMenu body.
 */
package app.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evdanix.app.notify.ui.settings.CommonSet

/**
 * Renders one dropdown's items. Kind 0 gives two items and any other kind gives four. Each item's
 * click action is a CommonSetMenuAction whose code (0 to 5) says which option was picked.
 */
class CommonSetMenuItems(
    private val kind: Int,
    private val commonSet: CommonSet,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        // Each remember is keyed on commonSet only, so the action is kept across recompositions
        // and rebuilt only when commonSet changes. Codes 0 and 1 go with the right and left side
        // labels.
        if (kind == 0) {
            DropdownMenuItem(
                text = CommonSetLambdas.rightSideText,
                onClick = remember(commonSet) { CommonSetMenuAction(commonSet, expanded, 0) }
            )
            DropdownMenuItem(
                text = CommonSetLambdas.leftSideText,
                onClick = remember(commonSet) { CommonSetMenuAction(commonSet, expanded, 1) }
            )
        } else {
            // Any kind other than 0, negative values included, lands here. Codes 2 to 5 follow the
            // limit labels in ascending order.
            DropdownMenuItem(
                text = CommonSetLambdas.limit100Text,
                onClick = remember(commonSet) { CommonSetMenuAction(commonSet, expanded, 2) }
            )
            DropdownMenuItem(
                text = CommonSetLambdas.limit500Text,
                onClick = remember(commonSet) { CommonSetMenuAction(commonSet, expanded, 3) }
            )
            DropdownMenuItem(
                text = CommonSetLambdas.limit1000Text,
                onClick = remember(commonSet) { CommonSetMenuAction(commonSet, expanded, 4) }
            )
            DropdownMenuItem(
                text = CommonSetLambdas.limit5000Text,
                onClick = remember(commonSet) { CommonSetMenuAction(commonSet, expanded, 5) }
            )
        }
    }
}
