/*
 * Shared notification helpers. The mode field tells the App filter page which list it edits. The
 * composable permission check requests posting permission on Android 13 and up and runs the given
 * fallback on refusal. The icon helpers resolve another package's icons, falling back or reporting
 * when that package cannot be reached. Launching is delegated to AppUtils.launchApp.
 */
package notify

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.service.notification.NotificationListenerService
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.evdanix.app.notify.MainActivity

/** Which app list the App filter page edits. */
enum class NotifyMode { Notify, Resident, Expend }

object NotifyUtil {
    /**
     * JvmField exposes this to Java as a plain static field, with no getter or setter.
     */
    @JvmField
    var mode: NotifyMode = NotifyMode.Notify

    var initialized = false

    /** Notifications from these packages never reach the island. */
    val ignoredPackages: Set<String> = setOf("com.evdanix.app.notify", "android", "com.android.systemui")

    /** Asks once per screen entry for the notification permission; a refusal runs [autoStart]. */
    @Composable
    fun initPermission(activity: MainActivity, autoStart: () -> Unit) {
        // Only a refusal is acted on; granting needs no further step.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) autoStart()
        }
        // LaunchedEffect with a Unit key runs once when this enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            // Below Android 13 (TIRAMISU) POST_NOTIFICATIONS is not a runtime permission, so
            // nothing is requested there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /** After the island is switched on, asks the system to bind the notification listener again. */
    fun ensureNotification(context: Context) {
        try {
            // The listener is named by its class name string.
            NotificationListenerService.requestRebind(
                ComponentName(context, "com.evdanix.app.notify.services.NotificationService")
            )
        } catch (e: Exception) {
            // Any failure is printed and ignored, so switching the island on never crashes here.
            e.printStackTrace()
        }
    }

    fun loadIconBitmap(context: Context, icon: Icon?, packageName: String): Bitmap? = try {
        // The icon is loaded through the owning package's context, so resource ids inside the Icon
        // resolve against that app's resources.
        icon?.loadDrawable(context.createPackageContext(packageName, 0))?.toBitmap()
    } catch (e: Exception) {
        // On failure it loads through this app's own context instead.
        icon?.loadDrawable(context)?.toBitmap()
    }

    fun getAppIcon(context: Context, packageName: String, onMissing: ((String) -> Unit)?): Drawable? = try {
        // getApplicationIcon throws NameNotFoundException for a package that is not installed.
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        // onMissing is told which package was missing, and the function returns null.
        onMissing?.invoke(packageName)
        null
    }

    fun openApp(context: Context, packageName: String) = AppUtils.launchApp(context, packageName)

    /**
     * Launches this app's own launch intent; launchApp does nothing when there is none.
     */
    fun openSettings(context: Context) = AppUtils.launchApp(context, context.packageName)
}
