/*
 * Keeps one process-wide record of the media session the app follows and the MediaStatus built
 * from it. findPlayingController picks a session, and withTransportControls or
 * MediaSessionListener store it in activeController, move mediaCallback onto it, and refresh
 * playingState, packageName, appName and mediaStatus. updateMetadata pushes the rebuilt status to
 * statusCallback, and ProgressUpdater, run on mainHandler, pushes the position again each second.
 * packageName must be set before resolveAppName or updateMetadata runs, because both read it.
 * Until sessionManager is assigned, findPlayingController returns null.
 */
package notify

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.asImageBitmap
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object MediaPlaybackTracker {
    var sessionManager: MediaSessionManager? = null
    var notificationComponent: ComponentName? = null
    var statusRepo: DynamicStatusRepo? = null
    var isPlaying: Boolean = false

    val playingState = MutableStateFlow(false)

    var packageName: String = ""
    var appName: String = ""
    var activeController: MediaController? = null
    var mediaStatus = MediaStatus()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * MediaSessionListener fully refreshes state only for sessions whose package appears in this
     * list.
     */
    val musicPackages = arrayOf(
        "com.tencent.qqmusic",
        "cn.wenyu.bodian",
        "com.kugou.android.elder",
        "com.kugou.android.lite",
        "com.kugou.android",
        "cn.kuwo.player",
        "cmccwm.mobilemusic",
        "com.luna.music",
        "com.netease.cloudmusic",
        "com.ximalaya.ting.lite",
        "com.ximalaya.ting.android"
    )
    var statusCallback: ((MediaStatus?) -> Unit)? = null

    val mediaCallback: MediaCallback = MediaCallback()

    val progressUpdater: ProgressUpdater = ProgressUpdater()

    // 优先返回正在播放的会话，否则返回第一个会话
    fun findPlayingController(): MediaController? {
        // Only an explicit false blocks the lookup: when there is no repo, permission or value,
        // the ?: true fallback lets it go ahead.
        if (!(statusRepo?.permission?.value?.isNotifyOpen ?: true)) {
            return null
        }
        try {
            // Any exception from the session query or the scan, such as a missing
            // notification-listener permission, is swallowed and yields null.
            val controllers = sessionManager?.getActiveSessions(notificationComponent)
            if (controllers == null) return null
            // Example: sessions [A paused, B playing] give B; [A paused, C stopped] give A; an
            // empty list gives null.
            for (c in controllers) {
                if (c.playbackState?.state == PlaybackState.STATE_PLAYING) {
                    return c
                }
            }
            if (controllers.isNotEmpty()) {
                return controllers[0]
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * The label lookup uses the packageName field, not an argument, so that field must already
     * hold the target package; an unknown package returns the package name itself.
     */
    fun resolveAppName(context: Context): String {
        val pm = context.packageManager
        try {
            val info = pm.getApplicationInfo(packageName, 0)
            return pm.getApplicationLabel(info).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // 如果获取不到名字，直接显示包名兜底
            return packageName
        }
    }

    fun withTransportControls(
        context: Context,
        action: MediaController.TransportControls.() -> Unit,
    ) {
        val controller = findPlayingController()
        // State is refreshed and the callback moved to the new controller only when the playing
        // controller differs from the stored one.
        if (activeController != controller) {
            // The old session is unhooked first so that its changes stop reaching the shared
            // mediaCallback.
            activeController?.unregisterCallback(mediaCallback)
            activeController = controller
            // With no session, activeController is now null and the action is skipped.
            if (controller == null) {
                return
            }
            playingState.update {
                controller.playbackState?.state == PlaybackState.STATE_PLAYING
            }
            // This is set before resolveAppName and updateMetadata, which both read packageName.
            packageName = controller.packageName
            appName = resolveAppName(context)
            updateMetadata(controller.metadata)
            controller.registerCallback(mediaCallback)
        }
        // 确保 activeController 不为 null
        activeController?.transportControls?.let { action(it) }
    }

    /**
     * Null metadata changes nothing and fires no callback. Missing keys give a null title, artist
     * or cover and, through getLong, a duration of 0; fields not named in copy keep their previous
     * values.
     */
    fun updateMetadata(metadata: MediaMetadata?) {
        metadata?.let {
            val title = it.getString(MediaMetadata.METADATA_KEY_TITLE)
            val artist = it.getString(MediaMetadata.METADATA_KEY_ARTIST)
            val cover = it.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)?.asImageBitmap()
            val duration = it.getLong(MediaMetadata.METADATA_KEY_DURATION)
            // The position is read from activeController rather than from the metadata's own
            // session, so callers set activeController first.
            val currentPosition =
                activeController?.playbackState?.position ?: 0L // 默认进度从 0 开始
            mediaStatus = mediaStatus.copy(
                packageName = packageName,
                appName = appName,
                trackName = title,
                artistName = artist,
                bitmap = cover,
                duration = duration,
                playbackPosition = currentPosition
            )
            statusCallback?.invoke(mediaStatus)
        }
    }

    /**
     * Restarts the once-a-second progress push, e.g. after a seek from the media page.
     */
    fun startUpdatingProgress(status: MediaStatus, context: Context) {
        // Removing first leaves only one pending ProgressUpdater; without it, each call would add
        // another chain, so two calls would give two pushes per second.
        mainHandler.removeCallbacks(progressUpdater)
        mainHandler.post(progressUpdater)
    }

    var sessionListener: MediaSessionListener? = null
}
