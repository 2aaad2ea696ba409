/*
 * Reacts to changes in the system's active media sessions by reselecting the tracker's session.
 * For packages on the music list, it also refreshes the tracker's shared state and hooks
 * mediaCallback onto that session.
 */
package notify

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo
import kotlinx.coroutines.flow.update

class MediaSessionListener(
    val context: Context,
    val dynamicStatusRepo: DynamicStatusRepo,
    val phoneStatusRepo: PhoneStatusRepo,
) : MediaSessionManager.OnActiveSessionsChangedListener {
    override fun onActiveSessionsChanged(controllers: MutableList<MediaController?>?) {
        var controller = MediaPlaybackTracker.findPlayingController()
        val pkg = controller?.packageName
        val oldPkg = MediaPlaybackTracker.activeController?.packageName
        // Controllers are compared by package, so a new session from the same package keeps the
        // old controller object, which is then registered again below.
        if (pkg != oldPkg) {
            MediaPlaybackTracker.activeController?.unregisterCallback(MediaPlaybackTracker.mediaCallback)
            MediaPlaybackTracker.activeController = controller
        }
        controller = MediaPlaybackTracker.activeController
        if (controller == null) {
            // 没有播放器：通知空状态并返回
            MediaPlaybackTracker.statusCallback?.invoke(null)
            return
        }
        // Phone status is cleared for any session found, before the music-package check.
        phoneStatusRepo.setPhoneStatus(null)
        MediaPlaybackTracker.packageName = controller.packageName
        val isMusicPackage =
            MediaPlaybackTracker.musicPackages.contains(MediaPlaybackTracker.packageName)
        println("${MediaPlaybackTracker.packageName}是音乐软件的包名：$isMusicPackage")
        // For other packages, activeController and packageName are already switched, but appName,
        // mediaStatus and the callback stay as they were.
        if (!isMusicPackage) {
            return
        }
        MediaPlaybackTracker.playingState.update {
            controller.playbackState?.state == PlaybackState.STATE_PLAYING
        }
        MediaPlaybackTracker.appName = MediaPlaybackTracker.resolveAppName(context)
        MediaPlaybackTracker.updateMetadata(controller.metadata)
        dynamicStatusRepo.setControllerType(ControllerType.Normal)
        controller.registerCallback(MediaPlaybackTracker.mediaCallback)
    }
}
