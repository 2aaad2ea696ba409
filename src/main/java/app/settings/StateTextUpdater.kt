/*
 * Writes an incoming value into a Compose state, chosen by caseIndex: plain text, text capped at
 * 32 or 1024 characters, or the measured size of a layout.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

@Suppress("UNCHECKED_CAST")
class StateTextUpdater(
    state: MutableState<*>,
    val caseIndex: Int
) : (Any?) -> Unit {
    // Cases 0-3 write a String, any other case an IntSize.
    val state = state as MutableState<Any?>

    override fun invoke(value: Any?) {


        when(caseIndex) {
            0 -> {
                val input = value as String
                state.value = input

                return Unit
            }

            1 -> {
                var s = value as String
                // Over-long input is cut rather than rejected, so typing a 33rd character keeps
                // only the first 32.
                if (s.length > 32) s = s.substring(0,32)
                state.value = s
                return Unit
            }

            2 -> {
                var s = value as String

                if (s.length > 1024) s = s.substring(0,1024)
                state.value = s
                return Unit
            }

            3 -> {
                val input = value as String
                state.value = input
                return Unit
            }

            else -> {
                // Any index outside 0 to 3 expects LayoutCoordinates and stores its size in
                // pixels.
                val layoutCoordinates = value as LayoutCoordinates
                state.value = layoutCoordinates.size
                return Unit
            }
        }
    }
}
