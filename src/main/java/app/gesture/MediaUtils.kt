package app.gesture

import android.content.Context
import com.evdanix.app.notify.data.model.MediaStatus
import notify.MediaPlaybackTracker

/**
 * Transport actions of the media page, sent to the playing session's controller.
 */
object MediaUtils {
    fun skipToPrevious(context: Context) = MediaPlaybackTracker.withTransportControls(context) { skipToPrevious() }

    fun skipToNext(context: Context) = MediaPlaybackTracker.withTransportControls(context) { skipToNext() }

    fun play(context: Context) = MediaPlaybackTracker.withTransportControls(context) { play() }

    fun pause(context: Context) = MediaPlaybackTracker.withTransportControls(context) { pause() }

    /**
     * Seeks the active controller to position (ms); nothing happens without one.
     */
    fun seekToDuration(status: MediaStatus, position: Long) {
        MediaPlaybackTracker.activeController?.transportControls?.seekTo(position)
    }
}
