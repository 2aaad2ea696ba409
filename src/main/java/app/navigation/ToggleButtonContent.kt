/*
 * Draws the play-circle toggle IconButton for either screen. It treats the model as Home when
 * [index] is 0 and as Position otherwise, and uses a ToggleClick with the same index as the
 * onClick.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.settings.PositionLambdas
import com.evdanix.app.notify.ui.BaseViewModel
import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.settings.Position

// Toggle icon button shown in the top bar of the home and position screens.
class ToggleButtonContent(
    val model: BaseViewModel,
    val checked: Boolean,
    val index: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if [model] is not the type that [index]
                // selects.
                val home = model as Home

                // Keyed on the model and [checked], so recompositions reuse one handler and a
                // flipped state builds a new one.
                val action = remember(home, checked) { ToggleClick(home, checked, 0) }

                IconButton(
                    onClick = action,
                    content = HomeLambdas.playCircleLambda
                )
            }
            else -> {
                val position = model as Position

                val action = remember(position, checked) { ToggleClick(position, checked, 1) }

                IconButton(
                    onClick = action,
                    content = PositionLambdas.playCircleLambda
                )
            }
        }
    }
}
