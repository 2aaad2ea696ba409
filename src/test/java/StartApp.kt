import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Notification
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.BatteryManager
import android.os.Process
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.evdanix.app.notify.services.DynamicService
import com.evdanix.app.notify.services.NotificationService
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowSettings
import testing.App
import testing.Screen
import java.io.File
import java.lang.reflect.Proxy

/**
 * The README's start: the app as a phone runs it, with Robolectric as the phone.
 * -Dapps=PKG:LABEL,...: apps installed on the phone besides this one.
 * -Dpermissions=on: overlay, notification access and the accessibility service are granted, so the system
 *   creates and connects DynamicService and NotificationService.
 * Then MainActivity starts from the launcher intent; the run settles, prints the texts on screen and writes
 * target/screen-0.png, then does each step of -Dclick (comma-separated) and the same (screen-1.png, ...).
 * A step is a text to click, `>` (swipe a pager on), `back`, `relaunch` (close the app and start it again), or an
 * event from outside: `post:PKG|TITLE|TEXT` (PKG posts a notification), `media:PKG|TITLE|ARTIST` (PKG
 * plays a song), `charge:PERCENT` (the charger is plugged in), `wait:MILLIS`, `type:TEXT|TEXT|...` (fills the text
 * fields on screen, top to bottom).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val app = App()
    private val context = RuntimeEnvironment.getApplication()
    private var listener: NotificationService? = null

    @Test
    fun start() {
        System.getProperty("apps").orEmpty().split(",").filter { ":" in it }.forEach { install(it.substringBefore(":"), it.substringAfter(":")) }
        if (System.getProperty("permissions") == "on") connectServices()
        app.launch()
        val steps = System.getProperty("click").orEmpty().split(",").filter { it.isNotBlank() }
        (listOf("") + steps).forEachIndexed { n, step ->
            if (step.isNotEmpty()) println("== $step")
            val args = step.substringAfter(":").split("|")
            when {
                step.isEmpty() -> {}
                step == ">" -> Screen.swipe()
                step == "relaunch" -> app.launch()
                step == "back" -> app.activity.onBackPressedDispatcher.onBackPressed()
                step.startsWith("post:") -> post(args[0], n, args[1], args[2])
                step.startsWith("media:") -> play(args[0], args[1], args[2])
                step.startsWith("charge:") -> charge(args[0].toInt())
                step.startsWith("wait:") -> Screen.settle(args[0].toLong())
                step.startsWith("type:") -> Screen.type(*args.toTypedArray())
                else -> Screen.waitFor(step).also { Screen.click(step) }
            }
            Screen.settle(3000)
            println("== screen $n")
            Screen.texts().forEach { println("  $it") }
            File("target/screen-$n.png").also { Screen.png(it) }.let { println("  (picture: $it)") }
        }
    }

    private fun install(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(context.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
        })
    }

    private fun connectServices() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val island = Robolectric.buildService(DynamicService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(island)
        listener = Robolectric.buildService(NotificationService::class.java).create().get().also { it.onListenerConnected() }
    }

    private fun post(pkg: String, id: Int, title: String, text: String) {
        val service = listener ?: error("post needs -Dpermissions=on")
        val icon = Icon.createWithBitmap(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2196F3.toInt()) })
        val notification = Notification.Builder(context, "start").setSmallIcon(icon).setContentTitle(title).setContentText(text).build()
        val sbn = StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, notification, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis())
        Shadow.extract<ShadowNotificationListenerService>(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
    }

    /** A player's session: its controller answers the app's transport commands. */
    private fun play(pkg: String, title: String, artist: String) {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { _, m, _ ->
            println("  (player got ${m.name})")
            when (m.returnType) { Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Boolean.TYPE -> false; else -> null }
        } as ISessionController
        val player = MediaController(context, MediaSession.Token(Process.myUid(), session))
        shadowOf(player).setPackageName(pkg)
        shadowOf(player).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist).putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000L).build())
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0L, 1f).build())
        val service = listener ?: error("media needs -Dpermissions=on")
        shadowOf(service.getSystemService(MediaSessionManager::class.java)).addController(player)
    }

    private fun charge(percent: Int) {
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        context.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
    }
}
