/*
 * Selects one of many callbacks without captured state by an integer fixed at construction. The
 * branches cover identity and null tests, a global media flag, fade transitions, the app's
 * navigation graph, screen dispose factories, media transport commands, serializer lookups and
 * forwards to navigation library helpers. Branch 6 builds the graph and creates two more NavLambda
 * instances, selectors 9 and 10, to configure its web-view arguments. Each branch casts p1 to the
 * type it needs, so callers must pass a matching value.
 */
package app.nav

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActivityNavigator
import androidx.navigation.AnimBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModelKt
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.core.MediaStatusHolder
import app.routes.Routes
import app.screens.ScreenContents
import app.web.WebViewRoute
import com.evdanix.app.notify.services.DynamicService
import com.evdanix.app.notify.ui.Splash
import com.evdanix.app.notify.ui.main.Guide
import com.evdanix.app.notify.ui.main.GuideContentViewDispose
import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.others.AboutApp
import com.evdanix.app.notify.ui.others.Opinion
import com.evdanix.app.notify.ui.others.Permission
import com.evdanix.app.notify.ui.others.PermissionContentDispose
import com.evdanix.app.notify.ui.others.Question
import com.evdanix.app.notify.ui.settings.AppInfo
import com.evdanix.app.notify.ui.settings.CommonSet
import com.evdanix.app.notify.ui.settings.Design
import com.evdanix.app.notify.ui.settings.Position
import com.evdanix.app.notify.ui.settings.SystemEvent
import com.evdanix.app.notify.ui.widgets.PermissionDialogContentDispose
import android.content.Context
import android.media.session.MediaController

/** Several one-argument lambdas without captured state in one class: [selector] picks the body. */
class NavLambda(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Branches with only side effects return Unit, so every path yields a value.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val sequence = p1 as SequenceLike
                return sequence.iterator()
            }
            1 -> return p1
            // Selector 2 is a null predicate: it yields true only for null input.
            2 -> return p1 == null
            3 -> {
                // Writes shared global state, so the flag affects every reader of
                // MediaStatusHolder.enabled and not just the caller.
                MediaStatusHolder.enabled = p1 as Boolean
                return Unit
            }
            // Enter and exit both use a 350 ms tween, so the fade in and the fade out take the
            // same time.
            4 -> return fadeIn(tween(350))
            5 -> return fadeOut(tween(350))
            6 -> {
                val builder = p1 as NavGraphBuilder
                // Registers twelve class-keyed screens, each paired with its content from
                // ScreenContents.
                Routes.addScreen(builder, Splash::class, ScreenContents.splash)
                Routes.addScreen(builder, Permission::class, ScreenContents.permission)
                Routes.addScreen(builder, Home::class, ScreenContents.home)
                Routes.addScreen(builder, CommonSet::class, ScreenContents.commonSet)
                Routes.addScreen(builder, Design::class, ScreenContents.design)
                Routes.addScreen(builder, Position::class, ScreenContents.position)
                Routes.addScreen(builder, AboutApp::class, ScreenContents.aboutApp)
                Routes.addScreen(builder, Question::class, ScreenContents.question)
                Routes.addScreen(builder, Opinion::class, ScreenContents.opinion)
                Routes.addScreen(builder, AppInfo::class, ScreenContents.appInfo)
                Routes.addScreen(builder, SystemEvent::class, ScreenContents.systemEvent)
                Routes.addScreen(builder, Guide::class, ScreenContents.guide)
                // The web-view route takes title and url as path segments, and selectors 9 and 10
                // configure both as strings with an empty default.
                builder.composable(
                    route = "webView/{title}/{url}",
                    arguments = listOf(
                        navArgument("title", NavLambda(9) as NavArgumentBuilder.() -> Unit),
                        navArgument("url", NavLambda(10) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = WebViewRoute.content
                )
                return Unit
            }
            7 -> {
                // Each dispose factory (selectors 7, 8 and 11) sets DynamicService.paused to true
                // before it builds its handle, so the pause takes effect when the factory runs.
                DynamicService.paused = true
                return GuideContentViewDispose()
            }
            8 -> {
                DynamicService.paused = true
                return PermissionContentDispose()
            }
            // Selectors 9 and 10 share one body, so the title and url arguments are configured
            // identically.
            9, 10 -> {
                val builder = p1 as NavArgumentBuilder
                builder.setType(NavType.StringType)
                builder.setDefaultValue("")
                return Unit
            }
            11 -> {
                DynamicService.paused = true
                return PermissionDialogContentDispose()
            }
            // Selectors 12 to 15 send previous, play, pause and next to the given transport
            // controls and return Unit.
            12 -> {
                (p1 as MediaController.TransportControls).skipToPrevious()
                return Unit
            }
            13 -> {
                (p1 as MediaController.TransportControls).play()
                return Unit
            }
            14 -> {
                (p1 as MediaController.TransportControls).pause()
                return Unit
            }
            15 -> {
                (p1 as MediaController.TransportControls).skipToNext()
                return Unit
            }
            16 -> {
                val kClass = p1 as x0.d_2
                // The lookup runs first; only when it returns null and X1.Z.g accepts the class is
                // a T1.e_2 built for it, and otherwise the result is null.
                var serializer: T1.b? = a.a_2.E(kClass)
                if (serializer == null) {
                    if (X1.Z.g(kClass)) {
                        serializer = T1.e_2(kClass)
                    } else {
                        serializer = null
                    }
                }
                return serializer
            }
            17 -> {
                val kClass = p1 as x0.d_2
                var serializer: T1.b? = a.a_2.E(kClass)
                if (serializer == null) {
                    if (X1.Z.g(kClass)) {
                        serializer = T1.e_2(kClass)
                    } else {
                        serializer = null
                    }
                }
                // Same lookup as selector 16, but a serializer that is found is also passed
                // through s0.a_2.J, and null stays null.
                return if (serializer != null) s0.a_2.J(serializer) else null
            }
            // Selectors 18 to 28 and the default branch pass p1 to static helpers of the
            // navigation library and return their result; any selector above 28 reaches
            // NavOptionsBuilder.b.
            18 -> return ActivityNavigator.c(p1 as Context)
            19 -> return NavController.f(p1 as AnimBuilder)
            20 -> return NavController.d(p1 as PopUpToBuilder)
            21 -> return NavController.a(p1 as Context)
            22 -> return NavControllerViewModelKt.a(p1 as CreationExtras)
            23 -> return NavDeepLinkBuilder.b(p1 as Context)
            24 -> return NavDeepLinkBuilder.a(p1 as Context)
            25 -> return NavDestination.Companion.a(p1 as NavDestination)
            26 -> return NavGraph.Companion.a(p1 as NavDestination)
            27 -> return NavGraphBuilder.a(p1 as NavDestination)
            28 -> return NavOptionsBuilder.c(p1 as PopUpToBuilder)
            else -> return NavOptionsBuilder.b(p1 as PopUpToBuilder)
        }
    }
}
