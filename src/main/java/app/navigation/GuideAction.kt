/*
 * Handles guide taps as a plain () -> Unit so it can be passed directly as a click callback. The
 * completion branch persists an isGuide flag in shared preferences and then swaps the current
 * screen for the Position route.
 */
package app.navigation

import android.content.Intent
import androidx.core.content.edit
import com.evdanix.app.notify.ui.main.Guide
import com.evdanix.app.notify.ui.settings.Position
import ads.AdManager
import notify.MarketUtil
import prefs.AppPreferences

/**
 * action picks what a tap does: 0 opens notification listener settings, 1 finishes the guide, and
 * any other value opens the app market.
 */
class GuideAction(private val guide: Guide, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val activity = guide.getActivity()
                // Sets the AdManager flag before the app leaves for the system notification
                // listener settings.
                AdManager.adShowing = true
                activity.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            }

            1 -> {
                // The core-ktx edit block applies the change asynchronously by default.
                AppPreferences
                    .sharedPreferences
                    .edit {
                        putBoolean("isGuide", true)
                    }
                val navController = guide.navController
                // Both !! calls throw if there is no current back stack entry or its destination
                // has no route.
                val backStackEntry =
                    navController
                        .currentBackStackEntry!!
                val route = backStackEntry
                    .destination
                    .route!!
                navController
                    .navigate(Position::class.qualifiedName!!) {
                        // Popping the current route inclusively removes the guide from the back
                        // stack, so pressing back from Position does not return to it.
                        popUpTo(route) { inclusive = true }
                    }
            }

            else -> MarketUtil.openAppInMarket(guide.getActivity())
        }
    }
}
