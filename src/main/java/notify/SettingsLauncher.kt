package notify

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the page where the user allows the app to start by itself: this app's details screen,
 * which holds the autostart and background options (as the guide's autostart button does).
 */
object SettingsLauncher {
    fun launch(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
