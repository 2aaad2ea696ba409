/*
 * Each run copies the active controller's position into the tracker's mediaStatus, pushes it to
 * statusCallback, then posts itself again one second later on the main handler.
 */
package notify

class ProgressUpdater : Runnable {
    override fun run() {
        val position = MediaPlaybackTracker.activeController?.playbackState?.position ?: 0L
        MediaPlaybackTracker.mediaStatus = MediaPlaybackTracker.mediaStatus.copy(playbackPosition = position)
        MediaPlaybackTracker.statusCallback?.invoke(MediaPlaybackTracker.mediaStatus)
        MediaPlaybackTracker.mainHandler.postDelayed(this, 1000L)
    }
}
