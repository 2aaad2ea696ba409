/*
 * Forwards tap gestures on a pointer-input region to one shared callback, passing along the
 * context, pager state and permission status.
 */
package app.gesture

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evdanix.app.notify.data.model.PermissionStatus

class PagerTapHandler(
    val tapCallback: Function4<Int, Context, PagerState, State<PermissionStatus>, Unit>,
    val context: Context,
    val pagerState: PagerState,
    val permissionStatus: State<PermissionStatus>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A long press passes 9 and a plain tap passes 10; detectTapGestures suspends and keeps
        // handling gestures until the pointer-input scope is cancelled.
        detectTapGestures(
            onLongPress = {
                tapCallback(9, context, pagerState, permissionStatus)
            },
            onTap = {
                tapCallback(10, context, pagerState, permissionStatus)
            })
    }
}
