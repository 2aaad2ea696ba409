package permission.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ads.AdManager

/**
 * System settings screens the permission dialog opens. The context may be the application
 * context, so each start carries FLAG_ACTIVITY_NEW_TASK.
 */
object SettingsUtils {
    fun launchAccessibilitySetting(ctx: Context) =
        start(ctx, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))

    fun launchOverlaySetting(ctx: Context) =
        start(ctx, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${ctx.packageName}")))

    /** The notification-listener access list, where this app's listener is switched on. */
    fun launchNotificationListenerSetting(ctx: Context) =
        start(ctx, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))

    private fun start(ctx: Context, intent: Intent) {
        AdManager.adShowing = true
        ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
