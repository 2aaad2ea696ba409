package notify

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import kotlinx.coroutines.flow.update

/**
 * Registered on the active controller: a playback change updates playingState and runs the
 * progress updater only while playing; a metadata change republishes the MediaStatus.
 */
class MediaCallback : MediaController.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackState?) {
        val playing = state?.state == PlaybackState.STATE_PLAYING
        MediaPlaybackTracker.playingState.update { playing }
        MediaPlaybackTracker.mainHandler.removeCallbacks(MediaPlaybackTracker.progressUpdater)
        if (playing) {
            MediaPlaybackTracker.mainHandler.post(MediaPlaybackTracker.progressUpdater)
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadata?) {
        MediaPlaybackTracker.updateMetadata(metadata)
    }
}
