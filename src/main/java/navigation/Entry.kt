/*
 * Builds the navigation graph. One controller is remembered and offered through
 * LocalNavController, so screens and dialogs can navigate. The host starts at Splash. Each screen
 * route is registered through addRoute with a factory for its Hilt view model, and the webView
 * route takes a title and a url as path arguments. A waiting bar for a running task is shown over
 * all of it.
 */
package navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.notify.about.WebViewRouteLambda
import com.evdanix.app.notify.ui.Splash
import com.evdanix.app.notify.ui.main.Guide
import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.others.AboutApp
import com.evdanix.app.notify.ui.others.Opinion
import com.evdanix.app.notify.ui.others.Permission
import com.evdanix.app.notify.ui.others.Question
import com.evdanix.app.notify.ui.settings.AppInfo
import com.evdanix.app.notify.ui.settings.CommonSet
import com.evdanix.app.notify.ui.settings.Design
import com.evdanix.app.notify.ui.settings.Position
import com.evdanix.app.notify.ui.settings.SystemEvent
import messages.MessageBar
import notify.TaskRegistry
import notify.addRoute

/** The app's pages: one route per screen view model, named by its qualified class name. */
object Entry {
    /**
     * Reads TaskRegistry.tasks, a snapshot state map, so adding or removing a task recomposes this
     * and shows or hides the bar.
     */
    @Composable
    fun show() {
        // Remembered, so recompositions keep the same controller and its back stack.
        val navController = rememberNavController()
        // Provided above the NavHost so every destination can read it; outside this scope the
        // local's default throws.
        CompositionLocalProvider(LocalNavController provides navController) {
            // The start route has to match the name addRoute gives Splash, which is its qualified
            // class name. Both enter and exit fade over 350 ms.
            NavHost(
                navController,
                Splash::class.qualifiedName!!,
                enterTransition = { fadeIn(tween(350)) },
                exitTransition = { fadeOut(tween(350)) }
            ) {
                // Inside the NavHost, hiltViewModel scopes each view model to its back stack
                // entry, so it lives as long as that page stays on the stack.
                addRoute(Splash::class) { hiltViewModel<Splash>() }
                addRoute(Permission::class) { hiltViewModel<Permission>() }
                addRoute(Home::class) { hiltViewModel<Home>() }
                addRoute(CommonSet::class) { hiltViewModel<CommonSet>() }
                addRoute(Design::class) { hiltViewModel<Design>() }
                addRoute(Position::class) { hiltViewModel<Position>() }
                addRoute(AboutApp::class) { hiltViewModel<AboutApp>() }
                addRoute(Question::class) { hiltViewModel<Question>() }
                addRoute(Opinion::class) { hiltViewModel<Opinion>() }
                addRoute(AppInfo::class) { hiltViewModel<AppInfo>() }
                addRoute(SystemEvent::class) { hiltViewModel<SystemEvent>() }
                addRoute(Guide::class) { hiltViewModel<Guide>() }
                // Title and url are single path segments: the url is encoded by whoever navigates.
                composable(
                    "webView/{title}/{url}",
                    listOf(
                        navArgument("title") { type = NavType.StringType; defaultValue = "" },
                        navArgument("url") { type = NavType.StringType; defaultValue = "" }
                    )
                ) { WebViewRouteLambda(this, it) }
            }
        }
        // A waiting bar while a registered task runs.
        TaskRegistry.tasks.values.firstOrNull()?.let { MessageBar.show(it) }
    }
}
