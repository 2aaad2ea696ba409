/*
 * Seeks the current media to the fraction of its duration held in progress, then hides the
 * indicator one second later.
 */
package app.gesture

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.evdanix.app.notify.data.model.MediaStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import notify.MediaPlaybackTracker

class ProgressAnimationCoroutine(
    private val status: MediaStatus,
    private val context: Context,
    private val progress: MutableFloatState,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: a duration of 200000 with progress 0.25 gives 50000, truncated to a Long for
        // seekTo.
        val seekTo = status.duration.toFloat() * progress.floatValue
        MediaPlaybackTracker.withTransportControls(context) { seekTo(seekTo.toLong()) }
        delay(1000L)
        visible.value = false
    }
}
