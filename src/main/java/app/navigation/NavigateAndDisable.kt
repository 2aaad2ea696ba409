/*
 * Builds deferred actions that open a settings screen from the home host and then set that
 * screen's flag to false in shared preferences. Page 0 and page 1 navigate directly, and any other
 * page value goes to Position after trimming the back stack.
 */
package app.navigation

import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.settings.CommonSet
import com.evdanix.app.notify.ui.settings.Design
import com.evdanix.app.notify.ui.settings.Position
import prefs.AppPreferences

/**
 * 返回一个动作：跳转到 page 对应的设置页，并把该页的提示标记（键为页名加 appVer）置为 false。
 */
typealias NavigateAndDisable = () -> Unit
/**
 * Nothing happens until the returned lambda is invoked.
 */
fun NavigateAndDisable(host: Home, appVer: Int, page: Int): NavigateAndDisable = {
    when (page) {
        0 -> {
            host.navController.navigate(CommonSet::class.qualifiedName!!)
            // The key joins the page label and the version, so for appVer 3 it is the label
            // followed by 3, and each app version keeps its own flag.
            val key = "通用$appVer"
            val editor = AppPreferences.sharedPreferences.edit()
            editor.putBoolean(key, false)
            editor.apply()
        }

        1 -> {
            host.navController.navigate(Design::class.qualifiedName!!)
            val key = "外观$appVer"
            val editor = AppPreferences.sharedPreferences.edit()
            editor.putBoolean(key, false)
            editor.apply()
        }

        else -> {
            val navController = host.navController
            val route = Position::class.qualifiedName!!
            val targetRouteEntry =
                navController.currentBackStack.value.findLast {
                    val destinationRoute = it.destination.route
                    destinationRoute != null && destinationRoute.endsWith(route)
                }
            if (targetRouteEntry != null) {
                // popUpTo without inclusive pops the entries above the matched one and keeps that
                // entry, then pushes a new Position screen on top.
                navController.navigate(route){popUpTo(targetRouteEntry.destination.id) }
            } else {
                navController.navigate(route)
            }
            val key = "位置$appVer"
            val editor = AppPreferences.sharedPreferences.edit()
            editor.putBoolean(key, false)
            editor.apply()
        }
    }
}
