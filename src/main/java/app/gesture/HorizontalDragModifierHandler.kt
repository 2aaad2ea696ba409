/*
 * Detects horizontal drags: each delta is summed into one FloatRef, and when the drag ends
 * UiCallbackAction with kind 1 acts on that total, zeroes it and calls onDrag.
 */
package app.gesture

import android.content.Context
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class HorizontalDragModifierHandler(
    private val context: Context,
    private val onDrag: () -> Unit,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // A new ref per pointer-input run, shared by both callbacks, so the end handler sees only
        // this gesture's offset.
        val dragOffset = Ref.FloatRef()
        detectHorizontalDragGestures(
            onDragEnd = UiCallbackAction(dragOffset, context, onDrag),
            onHorizontalDrag = DragDeltaHandler(dragOffset, 0),
        )
    }
}
