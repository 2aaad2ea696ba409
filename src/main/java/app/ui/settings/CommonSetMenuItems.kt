package app.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evdanix.app.notify.ui.settings.CommonSet

/**
 * Renders one dropdown's items. Kind 0 gives two items and any other kind gives four. Each item's
 * click action is a CommonSetClickAction2 whose code (0 to 5) says which option was picked.
 */
class DropdownMenuContent2(
    private val kind: Int,
    private val commonSet: CommonSet,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        // Only 0 selects the two-item menu. Every other value falls through to the four-item menu.
        if (kind == 0) {
            // Remembered per commonSet so the action object is reused across recompositions. It is
            // rebuilt only when commonSet changes.
            val ringtoneLambda = remember(commonSet) {
                CommonSetClickAction2(commonSet, expanded, 0)
            }
            DropdownMenuItem(
                text = CommonSetLambdas.ringtoneLambda,
                onClick = ringtoneLambda
            )
            val scrollLambda = remember(commonSet) {
                CommonSetClickAction2(commonSet, expanded, 1)
            }
            DropdownMenuItem(
                text = CommonSetLambdas.scrollLambda,
                onClick = scrollLambda
            )
        } else {
            // Codes 2 to 5 continue after the two-item menu's 0 and 1, so all six options across
            // both menus get distinct codes.
            val selectAllLambda = remember(commonSet) {
                CommonSetClickAction2(commonSet, expanded, 2)
            }
            DropdownMenuItem(
                text = CommonSetLambdas.selectAllLambda,
                onClick = selectAllLambda
            )
            val secondChoiceLambda = remember(commonSet) {
                CommonSetClickAction2(commonSet, expanded, 3)
            }
            DropdownMenuItem(
                text = CommonSetLambdas.secondChoiceLambda,
                onClick = secondChoiceLambda
            )
            val thirdChoiceLambda = remember(commonSet) {
                CommonSetClickAction2(commonSet, expanded, 4)
            }
            DropdownMenuItem(
                text = CommonSetLambdas.thirdChoiceLambda,
                onClick = thirdChoiceLambda
            )
            val fourthChoiceLambda = remember(commonSet) {
                CommonSetClickAction2(commonSet, expanded, 5)
            }
            DropdownMenuItem(
                text = CommonSetLambdas.fourthChoiceLambda,
                onClick = fourthChoiceLambda
            )
        }
    }
}
