/*
 * Holds a slot index and, when invoked, emits an icon button with an empty click handler for index
 * 0 or 1. Any other index, such as EMPTY_SLOT's 2, emits nothing.
 */
package permission.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class TitleBarLambdas(private val index: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (index) {
            0 ->
                    IconButton(onClick = {}, content = moreVertIconComposable)
            1 ->
                    IconButton(
                            onClick = {},
                            content = playCircleIconComposable
                    )
        }
    }
    companion object {
        @JvmField val FIRST_ICON_BUTTON = TitleBarLambdas(0)
        @JvmField val SECOND_ICON_BUTTON = TitleBarLambdas(1)
        @JvmField val EMPTY_SLOT = TitleBarLambdas(2)
    }
}
