/*
 * Drives NotificationService under Robolectric through the listener callbacks the system would
 * call, and checks what lands in its repositories: the live island list in notifyRepo.notifies,
 * the stored history in notifyList, the media status, and the island's controller type in
 * dynamicStatusRepo. setUp clears the two global objects AppUtils and MediaPlaybackTracker,
 * creates the service, allows one package, and turns on the island preference, accessibility and
 * overlay permission. Each test then calls connect before or after posting. The sbn helper builds
 * a complete notification so each piece can be checked on the other side. The media test fakes a
 * player's binder with a dynamic proxy, so transport commands are recorded by name.
 */
package com.evdanix.app.notify.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.content.edit
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.NotifyStatusRepo
import java.lang.reflect.Proxy
import notify.AppUtils
import notify.MediaPlaybackTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowSettings
import prefs.AppPreferences
import testing.Screen

/** NotificationService as the system runs it: created, then connected once listener access is on. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    /**
     * A fresh instance for each test; setUp runs only create, so onListenerConnected has not been
     * called until a test calls connect.
     */
    private lateinit var service: NotificationService

    @Before
    fun setUp() {
        // Both objects are global and outlive a test, so the foreground package and the active
        // media controller are reset here; a controller left by the media test would otherwise
        // carry into the next one.
        AppUtils.foregroundPackage = null
        MediaPlaybackTracker.activeController = null
        service = Robolectric.buildService(NotificationService::class.java).create().get()
        // Only packages in appNotifyList pass the app filter; tests post from ALLOWED unless they
        // are checking that filter.
        service.appInfoRepo.appNotifyList.add(ALLOWED)
        // The island was on before, and accessibility and overlay permission hold.
        AppPreferences.sharedPreferences.edit { putBoolean("isDynamicOpen", true) }
        service.dynamicStatusRepo.setAccessibilityOpen(true)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Runs what the test left queued: a dropped hand-off would keep Compose's main dispatcher waiting in later tests. */
    @After
    fun tearDown() = Screen.settle(500)

    /**
     * Builds what a posting app would send: one 8 by 8 bitmap used as both small and large icon, a
     * title, a text, and an immutable content intent whose request code is id. The post time is
     * 1000 plus id, so a higher id is newer; for example, id 3 is posted at 1003.
     */
    private fun sbn(pkg: String, id: Int, text: CharSequence = "Text $id", title: CharSequence = "Title $id"): StatusBarNotification {
        val icon = Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val notification = Notification.Builder(service, "c").setSmallIcon(icon).setLargeIcon(icon)
            .setContentTitle(title).setContentText(text)
            .setContentIntent(PendingIntent.getActivity(service, id, Intent(), PendingIntent.FLAG_IMMUTABLE))
            .build()
        return StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, 1000L + id)
    }

    /**
     * Calls what the system calls once listener access is on, then idles the main looper so that
     * work the service posted there has run before any assertion.
     */
    private fun connect() {
        service.onListenerConnected()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Both getters read the flows' current values on each access, so an assertion sees the state
     * after the last callback.
     */
    private val titles get() = service.notifyRepo.notifies.value.map { it.title }
    private val type get() = service.dynamicStatusRepo.serviceUI.value.controllerType

    @Test
    fun notificationsOfAllowedAppsReachTheIslandAndLeaveIt() {
        // Apps often style their title and text (a bold sender, say).
        val bold = { plain: String -> SpannableString(plain).apply { setSpan(StyleSpan(Typeface.BOLD), 0, 5, 0) } }
        // Added as already active before connecting, so the title can only reach the island if
        // connecting reads the notifications already showing.
        Shadow.extract<ShadowNotificationListenerService>(service).addActiveNotification(sbn(ALLOWED, 1, title = bold("Title 1")))
        connect()
        // The comparison with a plain String passes only if the bold title was stored as plain
        // text.
        assertEquals(listOf("Title 1"), titles)
        assertTrue(service.dynamicStatusRepo.serviceUI.value.isDynamicOpen)

        // This package is not in appNotifyList, so the list does not change.
        service.onNotificationPosted(sbn("com.other.app", 2))
        assertEquals(listOf("Title 1"), titles)

        val posted = sbn(ALLOWED, 3, bold("Text 3"))
        service.onNotificationPosted(posted)
        // The newest island entry must carry the text, both icons and the content intent; the post
        // also sets the island to Normal and puts the item first in the history.
        val status = service.notifyRepo.notifies.value.last()
        assertEquals("Text 3", status.content)
        assertNotNull(status.smallIcon)
        assertNotNull(status.largeIcon)
        assertNotNull(status.pendingIntent)
        assertEquals(ControllerType.Normal, type)
        assertEquals("Title 3", service.notifyRepo.notifyList.value.first().title)

        // Removal takes the posted item off the island and leaves the one read at connect.
        service.onNotificationRemoved(posted)
        assertEquals(listOf("Title 1"), titles)
    }

    @Test
    fun stopSystemPopupCancelsTheSystemCopyAndKeepsTheIslandOne() {
        connect()
        // With setStopSys on, posting cancels the system's copy, so the shadow's active list
        // becomes empty.
        service.commonSetStatusRepo.setStopSys(true)
        val posted = sbn(ALLOWED, 1)
        Shadow.extract<ShadowNotificationListenerService>(service).addActiveNotification(posted)
        service.onNotificationPosted(posted)
        assertEquals(0, service.activeNotifications.size)
        // The removal that the cancel causes must not drop the island's copy.
        service.onNotificationRemoved(posted)
        assertEquals(listOf("Title 1"), titles)
    }

    @Test
    fun postedNotificationsFollowTheCommonSettings() {
        connect()
        // Id 1 has empty text and is dropped. Id 2 comes from the app's own package and is kept,
        // although that package is not in appNotifyList. Id 3 is dropped because its package is in
        // the foreground while hide-in-foreground is on.
        service.onNotificationPosted(sbn(ALLOWED, 1, text = ""))
        service.onNotificationPosted(sbn(service.packageName, 2))
        AppUtils.foregroundPackage = ALLOWED
        service.commonSetStatusRepo.setHideInForeground(true)
        service.onNotificationPosted(sbn(ALLOWED, 3))
        assertEquals(listOf("Title 2"), titles)

        // Landscape without horizontal display: stored, the island stays as it is.
        service.dynamicStatusRepo.setControllerType(ControllerType.Small)
        service.dynamicStatusRepo.setIsHorizontal(true)
        // The package is added to appNotifyList before the post runs. The title reaches the list,
        // but the type stays Small while the horizontal setting is on.
        service.onNotificationPosted(sbn("com.evdanix.extend", 4).also { service.appInfoRepo.appNotifyList.add(it.packageName) })
        assertEquals(ControllerType.Small, type)
        service.dynamicStatusRepo.setIsHorizontal(false)
        // With horizontal off, auto-extend on and the package in extendApps, the next post
        // switches the island to Extend.
        service.commonSetStatusRepo.setAutoExtend(true)
        service.appInfoRepo.extendApps.add("com.evdanix.extend")
        service.onNotificationPosted(sbn("com.evdanix.extend", 5))
        assertEquals(ControllerType.Extend, type)
        assertEquals(listOf("Title 2", "Title 4", "Title 5"), titles)
    }

    @Test
    fun historyKeepsTheLimitNewestFirstAndIsReadBackAfterRestart() {
        connect()
        // With a limit of 2, only ids 5 and 4 of the five posts survive, newest first.
        service.commonSetStatusRepo.setSaveNotifyNum(2)
        (1..5).forEach { service.onNotificationPosted(sbn(ALLOWED, it)) }
        val expected = listOf("Title 5", "Title 4")
        assertEquals(expected, service.notifyRepo.notifyList.value.map { it.title })

        // A new NotifyStatusRepo on the same context reads the history back from storage, as after
        // a restart; the small icon returns 8 pixels wide, the size that sbn drew.
        val reloaded = NotifyStatusRepo(service.commonSetStatusRepo, service).notifyList.value
        assertEquals(expected, reloaded.map { it.title })
        assertEquals(8, reloaded.first().smallIcon!!.width)
        assertNotNull(reloaded.first().largeIcon)
    }

    @Test
    fun activeMusicSessionIsShownAndTakesTheTransportControls() {
        val calls = mutableListOf<String>()
        // The player's side of the session: records the transport commands it receives.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { _, m, _ ->
            calls.add(m.name)
            // Every ISessionController method records its name and returns a default that fits its
            // return type. Returning null for a primitive return type would fail when the proxy's
            // result is unboxed.
            when (m.returnType) {
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as ISessionController
        // Both controllers share the recording binder and differ only in package name; only player
        // gets metadata and a paused state at 30 s of a 200 s track.
        val player = MediaController(service, MediaSession.Token(Process.myUid(), binder))
        shadowOf(player).setPackageName("com.netease.cloudmusic")
        shadowOf(player).setMetadata(
            MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000L).build()
        )
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 30_000L, 1f).build())
        val other = MediaController(service, MediaSession.Token(Process.myUid(), binder))
        shadowOf(other).setPackageName("com.other.video")
        connect()
        // Connecting with no session leaves no media status.
        assertNull(service.notifyRepo.mediaStatus.value)

        val sessions = shadowOf(service.getSystemService(MediaSessionManager::class.java))
        // A session from another package gives no media status.
        sessions.addController(other)
        assertNull(service.notifyRepo.mediaStatus.value)
        sessions.clearControllers()
        // Adding the player's session fills mediaStatus from its metadata and state, and shows the
        // island as Normal.
        sessions.addController(player)
        val media = service.notifyRepo.mediaStatus.value!!
        assertEquals(listOf("Song", "Singer"), listOf(media.trackName, media.artistName))
        assertEquals(listOf(200_000L, 30_000L), listOf(media.duration, media.playbackPosition))
        assertEquals(ControllerType.Normal, type)

        val playing = PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 31_000L, 1f).build()
        shadowOf(player).setPlaybackState(playing)
        // Setting the state alone notifies no one; executeOnPlaybackStateChanged fires the
        // registered callbacks, and idling lets the work the service posts run.
        shadowOf(player).executeOnPlaybackStateChanged(playing)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MediaPlaybackTracker.playingState.value)
        assertEquals(31_000L, service.notifyRepo.mediaStatus.value!!.playbackPosition)

        calls.clear()
        // Each command reaches the binder under its ISessionController method name, so the
        // recorded names show the three commands went to the player's session in order.
        MediaPlaybackTracker.withTransportControls(service) { pause(); skipToNext(); skipToPrevious() }
        assertEquals(listOf("pause", "next", "previous"), calls)

        // The player starts a new session: the next press goes to it and takes the callback off the old one
        // (Robolectric counts each of the listener's registrations, where Android keeps one).
        val restarted = MediaController(service, MediaSession.Token(Process.myUid(), binder))
        shadowOf(restarted).setPackageName("com.netease.cloudmusic")
        shadowOf(restarted).setPlaybackState(playing)
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 31_000L, 1f).build())
        sessions.addController(restarted)
        // held is the callback count on the old session before the press; the press must take one
        // off it and leave exactly mediaCallback on the new session.
        val held = shadowOf(player).callbacks.size
        MediaPlaybackTracker.withTransportControls(service) { pause() }
        assertEquals(held - 1, shadowOf(player).callbacks.size)
        assertEquals(listOf(MediaPlaybackTracker.mediaCallback), shadowOf(restarted).callbacks)
    }

    private companion object {
        /**
         * The package that setUp allows; tests post from it to pass the app filter.
         */
        const val ALLOWED = "com.tencent.mm"
    }
}
