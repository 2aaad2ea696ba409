package notify

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object MarketUtil {
    fun openAppInMarket(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** [channel] names the store the app came from; no store app is known for it, so any store opens. */
    fun openMarket(activity: Activity, channel: String) = openAppInMarket(activity)
}
