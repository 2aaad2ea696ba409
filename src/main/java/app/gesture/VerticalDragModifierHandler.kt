/*
 * Detects vertical drags on a notification item: each delta is added to a shared FloatRef, and on
 * drag end UiEventAction mode 1 reads the total, may call onSwipe with status, and zeroes it.
 */
package app.gesture

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.NotifyStatus
import kotlin.jvm.internal.Ref

class VerticalDragModifierHandler(
    private val controllerType: ControllerType,
    private val onSwipe: (NotifyStatus) -> Unit,
    private val status: NotifyStatus,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // One ref per pointer-input run, shared by both callbacks.
        val dragOffset = Ref.FloatRef()
        detectVerticalDragGestures(
            onDragEnd = UiEventAction(dragOffset, controllerType, onSwipe, status, 1),
            onVerticalDrag = DragDeltaHandler(dragOffset, 1),
        )
    }
}
