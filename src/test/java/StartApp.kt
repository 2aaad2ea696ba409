/*
 * Runs the app under Robolectric from system properties. start() installs apps, optionally
 * connects the services, launches, then runs each -Dclick step through one dispatch and after each
 * settles, calls answer() and dumps the screen. connectServices() sets listener, which post() and
 * play() require, so -Dpermissions=on must be given for post: and media: steps. toasts is shared
 * state across answer() calls so each toast is printed once.
 */
import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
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
import android.view.WindowManager.LayoutParams
import androidx.compose.ui.semantics.SemanticsActions
import com.evdanix.app.notify.MainActivity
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
import org.robolectric.util.ReflectionHelpers
import testing.App
import testing.Screen
import java.io.File
import java.lang.reflect.Proxy

/**
 * The README's start: the app as a phone runs it, with Robolectric as the phone. -Dapps installs other apps,
 * -Dpermissions=on connects DynamicService and NotificationService as the system does once they are granted; then
 * MainActivity starts from the launcher intent, and after it and each step of -Dclick (the README lists them) the run
 * settles, answers what the app started, prints the texts on screen and writes target/screen-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * The rule whose launch, activity, controller and pick the steps and answer() drive.
     */
    @get:Rule
    val app = App()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set only by connectServices(); while it is null, post() and play() stop the run with an
     * error.
     */
    private var listener: NotificationService? = null
    /**
     * How many toasts answer() has already printed; the shadow's toast list only grows, so the
     * rest are the new ones.
     */
    private var toasts = 0

    @Test
    fun start() {
        // Each comma entry with a colon is split at its first colon, e.g. "com.a:Chat" passes
        // "com.a" and "Chat" to App.install; entries without a colon are skipped.
        System.getProperty("apps").orEmpty().split(",").filter { ":" in it }.forEach { App.install(it.substringBefore(":"), it.substringAfter(":")) }
        // Services connect before launch, so listener is already set for any post: or media: step.
        if (System.getProperty("permissions") == "on") connectServices()
        app.launch()
        // Blank entries are dropped, so "a,,b" is two steps; the empty step prepended below
        // becomes screen 0, the one right after launch.
        val steps = System.getProperty("click").orEmpty().split(",").filter { it.isNotBlank() }
        (listOf("") + steps).forEachIndexed { n, step ->
            if (step.isNotEmpty()) println("== $step")
            // The part after the first colon, split on "|": "post:com.a|Hi|There" gives [com.a,
            // Hi, There]; with no colon substringAfter returns the whole step, so args[0] is the
            // step itself.
            val args = step.substringAfter(":").split("|")
            // Order matters: the two press: branches are told apart by argument count, and any
            // step matching no prefix is a text to wait for and click, where "Save#2" clicks the
            // second match (index 1) and plain "Save" the first.
            when {
                step.isEmpty() -> {}
                step == ">" -> Screen.swipe()
                step == "relaunch" -> app.launch()
                step == "back" -> app.activity.onBackPressedDispatcher.onBackPressed()
                // "photo" alone passes a null file; "photo:<path>" passes that file.
                step.startsWith("photo") -> app.pick(file = if (":" in step) File(args[0]) else null)
                // The step index n becomes the notification id, so two posts from the same package
                // in one run get different ids.
                step.startsWith("post:") -> post(args[0], n, args[1], args[2])
                step.startsWith("media:") -> play(args[0], args[1], args[2])
                // A level that is not an integer throws here and ends the run.
                step.startsWith("charge:") -> charge(args[0].toInt())
                step.startsWith("wait:") -> Screen.settle(args[0].toLong())
                step.startsWith("type:") -> Screen.type(*args.toTypedArray())
                // "press:<ms>" has fewer than three args and presses the first window whose type
                // is at or above FIRST_SYSTEM_WINDOW for that many milliseconds.
                step.startsWith("press:") && args.size < 3 ->
                    Screen.press(Screen.windows().first { (it.layoutParams as LayoutParams).type >= LayoutParams.FIRST_SYSTEM_WINDOW }, args[0].toLong())
                // "press:<ms>|x|y" targets a screen point rather than a window.
                step.startsWith("press:") -> {
                    val (x, y) = args[1].toInt() to args[2].toInt()
                    // Among windows whose frame contains the point, the one with the highest type
                    // wins, as sortedBy is ascending and last picks the end.
                    val window = Screen.windows().sortedBy { (it.layoutParams as LayoutParams).type }.last { Screen.frame(it).contains(x, y) }
                    val at = Screen.frame(window)
                    // Converts to window-local coordinates: point (540, 40) in a window framed at
                    // left 400, top 0 becomes (140, 40).
                    Screen.press(window, args[0].toLong(), (x - at.left).toFloat(), (y - at.top).toFloat())
                }
                step.startsWith("slide:") -> Screen.slide(args[0], args[1].toFloat())
                // The boolean passed to Screen.control is true only for left:; the found node's
                // OnClick is then invoked directly instead of through a touch.
                step.startsWith("left:") || step.startsWith("right:") ->
                    Screen.control(args[0], SemanticsActions.OnClick, step.startsWith("left:")).config[SemanticsActions.OnClick].action!!()
                else -> step.substringBeforeLast("#").let { Screen.waitFor(it); Screen.click(it, step.substringAfterLast("#", "1").toInt() - 1) }
            }
            // 3 s of settling after every step, including the launch screen, before anything is
            // read.
            Screen.settle(3000)
            // Started activities and toasts are handled before the texts are printed, so the dump
            // shows the screen they led to.
            answer()
            println("== screen $n")
            Screen.texts().forEach { println("  $it") }
            // One picture per screen index, e.g. target/screen-0.png for the launch screen.
            File("target/screen-$n.png").also { Screen.png(it) }.let { println("  (picture: $it)") }
        }
    }

    /** What the app started: an intent for its own MainActivity reaches the running one (singleTop), or a new one when
     *  that is finishing; one for another app is printed (a chooser's with the intent inside), and so is each new toast. */
    private fun answer() {
        // The sequence calls nextStartedActivity until it returns null, draining the queue, and
        // the drained list is handled in reverse.
        generateSequence { shadowOf(context).nextStartedActivity }.toList().asReversed().forEach { intent ->
            if (intent.component?.className == MainActivity::class.java.name) {
                // A finishing activity cannot take a new intent, so a fresh launch gets it;
                // otherwise the running activity receives it through the controller.
                if (app.activity.isFinishing) app.launch(intent) else app.controller!!.newIntent(intent)
                Screen.settle(3000)
                // Recurses so intents the app starts while handling this one are answered too.
                answer()
            } else {
                // Null unless the intent carries EXTRA_INTENT, as a chooser does; listOfNotNull
                // then drops it.
                val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                // Each intent prints as its action followed by its data or, without data, its
                // short component name, with the chooser and its inner intent joined by an arrow.
                println("  (opens: ${listOfNotNull(intent, inner).joinToString(" -> ") { "${it.action} ${it.dataString ?: it.component?.flattenToShortString() ?: ""}" }})")
            }
        }
        // The toast shadow keeps its text in a field read here by reflection.
        shadowOf(context).shownToasts.drop(toasts).forEach { println("  (toast: ${ReflectionHelpers.getField<String>(shadowOf(it), "text")})") }
        toasts = shadowOf(context).shownToasts.size
    }

    private fun connectServices() {
        // Lets the island add its overlay windows and the app post notifications, as granted
        // permissions would.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val island = Robolectric.buildService(DynamicService::class.java).create().get()
        // onServiceConnected is protected in AccessibilityService, so it is looked up there and
        // made accessible before being invoked on the built service.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(island)
        // The listener is kept so post() and play() can reach it.
        listener = Robolectric.buildService(NotificationService::class.java).create().get().also { it.onListenerConnected() }
    }

    private fun post(pkg: String, id: Int, title: String, text: String) {
        val service = listener ?: error("post needs -Dpermissions=on")
        // A 48×48 bitmap filled with one opaque colour serves as the small icon.
        val icon = Icon.createWithBitmap(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2196F3.toInt()) })
        // Tapped, it opens its app, if installed.
        val open = context.packageManager.getLaunchIntentForPackage(pkg)?.let { PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE) }
        // The content intent is null when the package has no launch intent, so such a notification
        // opens nothing when tapped.
        val notification = Notification.Builder(context, "start").setSmallIcon(icon).setContentTitle(title).setContentText(text).setContentIntent(open).build()
        // The package is used as both package and op package, with the step index as id, no tag,
        // this process's uid and user, and the current time as post time.
        val sbn = StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, notification, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis())
        // Added to the active list before onNotificationPosted, so the service finds it when it
        // queries active notifications as on a phone.
        Shadow.extract<ShadowNotificationListenerService>(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
    }

    /** A player's session: its controller answers the app's transport commands. */
    private fun play(pkg: String, title: String, artist: String) {
        // Every call on the proxy is printed and answered with a default for its return type;
        // primitive returns need 0, 0L or false because a null cannot be unboxed to them.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { _, m, _ ->
            println("  (player got ${m.name})")
            when (m.returnType) { Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Boolean.TYPE -> false; else -> null }
        } as ISessionController
        // The controller talks to the proxy through a session token under this process's uid.
        val player = MediaController(context, MediaSession.Token(Process.myUid(), session))
        shadowOf(player).setPackageName(pkg)
        shadowOf(player).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist).putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000L).build())
        // Playing from position 0 at normal speed.
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0L, 1f).build())
        // The listener is checked only after the controller is built; a missing one still stops
        // the run before anything is registered.
        val service = listener ?: error("media needs -Dpermissions=on")
        // Registering the controller with the listener service's MediaSessionManager makes the
        // player visible to the app's session queries.
        shadowOf(service.getSystemService(MediaSessionManager::class.java)).addController(player)
    }

    private fun charge(percent: Int) {
        // Sticky, so a receiver registered later still gets it; the level is a percent of scale
        // 100, with status charging.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        // The power-connected event is a separate broadcast, sent after the battery state is in
        // place.
        context.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
    }
}
