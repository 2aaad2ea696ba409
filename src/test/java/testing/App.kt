package testing

import android.content.Intent
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.data.repository.ParseBackend
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The app as a test starts it: MainActivity from the launcher intent. After the test the activity is
 * closed and the main looper settled, so none of its screens' work is left queued (a dropped hand-off keeps
 * Compose's main dispatcher busy for every later test), and Parse's client, kept in statics, is reset.
 * Before it, Parse is bound to this test's Application (a client an earlier test left up makes the app's own init a no-op).
 */
class App : ExternalResource() {
    var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    fun launch(): MainActivity {
        close()
        controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup()
        return activity
    }

    override fun before() = ParseBackend.start()

    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        Screen.settle(500)
    }

    override fun after() {
        close()
        ParseBackend.stop()
    }
}
