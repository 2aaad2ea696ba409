/*
 * Accumulates drag deltas into a shared FloatRef; both kinds add delta, so the ref holds the total
 * travel since it was last zeroed.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragDeltaHandler(
    private val offsetState: Ref.FloatRef,
    private val kind: Int,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, delta: Float) {
        when (kind) {
            0 -> offsetState.element += delta
            else -> offsetState.element += delta
        }
    }
}
