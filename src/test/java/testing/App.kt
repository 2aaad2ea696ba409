package testing

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.data.repository.ParseBackend
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The app as a test starts it: MainActivity from the launcher intent. After the test the activity is
 * closed and the main looper settled, so none of its screens' work is left queued (a dropped hand-off keeps
 * Compose's main dispatcher busy for every later test), and Parse's client, kept in statics, is reset.
 * Before it, Parse is bound to this test's Application (a client an earlier test left up makes the app's own init a no-op).
 */
class App : ExternalResource() {
    var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        close()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return activity
    }

    /** Answers the gallery pick the app asked for, as the gallery does: with a picture ([file], or one made here). */
    fun pick(result: Int = Activity.RESULT_OK, file: File? = null) {
        val uri = Uri.parse("content://photos/" + System.nanoTime())
        val picture = file?.readBytes()
            ?: ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(picture) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result, Intent().setData(uri))
        Screen.settle(500)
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

    companion object {
        /** Installs another app on the phone: its label, an icon, and a launcher entry that its launch intent finds. */
        fun install(pkg: String, label: String) {
            val context = RuntimeEnvironment.getApplication()
            val pm = shadowOf(context.packageManager)
            val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
            val icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(pkg.hashCode() or 0xFF000000.toInt()) }
            pm.setApplicationIcon(pkg, BitmapDrawable(context.resources, icon))
            pm.setUnbadgedApplicationIcon(pkg, BitmapDrawable(context.resources, icon))
            val main = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info } }
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            pm.addResolveInfoForIntent(launcher, main)
            pm.addResolveInfoForIntent(Intent(launcher).setPackage(pkg), main)
        }
    }
}
