/*
 * Supplies composable blocks for the settings screen, each picked by an id fixed at construction
 * and shared through companion instances. Every block casts its untyped receiver to the scope or
 * state it expects, so a receiver of the wrong type throws ClassCastException. Id 0 shows a
 * loading message, ids 1 and 2 draw identical 20 dp slider thumbs, id 3 shows the reset label, and
 * any other id draws nothing.
 */
package app.ui.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class SettingsComposables(val id: Int) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(
        receiver: Any?,
    ) {
        when (id) {
            0 -> {
                val itemScope = receiver as LazyItemScope
                Text(
                    "应用列表加载中....",
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            1 -> {
                val sliderState = receiver as SliderState
                // Because remember keeps one interaction source per call site across
                // recompositions, the thumb's press and drag state survives redraws.
                SliderDefaults.Thumb(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    thumbSize = DpSize(
                        20.dp,
                        20.dp,
                    ),
                )
            }
            2 -> {
                val sliderState = receiver as SliderState
                SliderDefaults.Thumb(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    thumbSize = DpSize(
                        20.dp,
                        20.dp,
                    ),
                )
            }
            3 -> {
                val rowScope = receiver as RowScope
                Text(
                    "恢复默认设置",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            else -> {
                // Only the cast runs here, so this branch renders nothing but still rejects a
                // receiver that is not a RowScope.
                val rowScope = receiver as RowScope
            }
        }
    }

    /**
     * SYSTEM_EVENT has id 4, which falls to the else branch.
     */
    companion object {
        @JvmField val LOADING_ITEM = SettingsComposables(0)
        @JvmField val COMMON_THUMB = SettingsComposables(1)
        @JvmField val POSITION_THUMB = SettingsComposables(2)
        @JvmField val RESET_BUTTON = SettingsComposables(3)
        @JvmField val SYSTEM_EVENT = SettingsComposables(4)
    }
}
