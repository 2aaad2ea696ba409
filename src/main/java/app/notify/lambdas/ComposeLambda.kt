/*
 * Supplies the composable bodies for several screens through one function object that picks its
 * body from an integer kind. Each branch casts the held target to the type that branch expects,
 * builds or reuses remembered callbacks, and then renders a page, a navigation host, a back
 * handler or a panel's content. Kind 3 creates a navigation controller and hands it, as the target
 * of a nested kind 2 instance, to the NavHost. Kinds 0 and 4 build their callbacks from
 * SwitchLambda and OpinionAction, and kinds 5, 7 and the fallback build page content from
 * PageContentLambda.
 */
package app.notify.lambdas

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.gesture.ServicePanel
import app.nav.NavLambda
import app.notify.about.OpinionAction
import app.notify.about.OpinionComposables
import app.notify.about.PageContentLambda
import app.notify.about.StatusComposables
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.ui.Splash
import com.evdanix.app.notify.ui.others.Opinion
import com.evdanix.app.notify.ui.others.Permission
import com.evdanix.app.notify.ui.others.WebViewViewModel
import com.evdanix.app.notify.ui.settings.CommonSet
import com.evdanix.app.notify.ui.settings.Design
import collections.t_2
import kotlin.jvm.internal.G_2
import messages.MessageBar
import navigation.Entry
import widgets.PageLayout

/** Composable function object whose content for [target] is selected by [kind]. */
class ComposeLambda(val target: Any, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Each branch casts target without checking, so pairing a kind with a target of another type
     * throws ClassCastException at composition time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0–7 falls through to the Design page branch.
        when (kind){
            0->{
                // When the lowest two bits of changed equal 2 and the composer allows skipping,
                // the body is skipped and skipToGroupEnd keeps the composer's slots aligned.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Trace events are emitted only while a trace is being recorded, and each
                    // start is paired with traceEventEnd at the end of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(-503785895, changed, -1,
                            "com.evdanix.app.notify.MainActivity.onCreate.<anonymous> (MainActivity.kt:49)")
                    }
                    // The replace group gives the remembered callback a fixed slot, so it is found
                    // again on the next recomposition.
                    composer.startReplaceGroup(5004770)
                    val target=target as MainActivity
                    // changedInstance makes the callback be rebuilt when a different MainActivity
                    // instance is passed, so the handler never finishes a stale activity.
                    val changedInstance = composer.changedInstance(target)
                    var value = composer.rememberedValue()
                    if(changedInstance || value == Composer.Empty) {
                        value = SwitchLambda(target, 0)
                        composer.updateRememberedValue(value)
                    }
                    val onBack = value as () -> Unit
                    composer.endReplaceGroup()
                    // The back callback is SwitchLambda kind 0, which calls finish on the
                    // activity.
                    BackHandler(false, onBack, composer, 0, 1)
                    Entry.show(composer,0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }else{
                    // Skipping still has to advance past this group, or later groups would read
                    // the wrong slots.
                    composer.skipToGroupEnd()
                }
            }
            1->{
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1334807057, changed, -1,
                            "com.evdanix.app.notify.services.ui.ServiceView.show.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServiceView.kt:30)")
                    }
                    (target as ServicePanel).content(composer,0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2->{
                if ((changed and 3) != 2 || !composer.skipping){
                    if (isTraceInProgress()) {
                        traceEventStart(1923766426, changed, -1,
                            "com.evdanix.app.notify.ui.Entry.<anonymous>.<anonymous> (Entry.kt:36)")
                    }
                    // The start route comes from the Splash class, and the !! throws if G_2 yields
                    // no route for it.
                    val route = G_2.a.b(Splash::class.java).e()!!
                    composer.startReplaceGroup(1849434622)
                    // No key is checked here, so the transition lambda is created once and reused
                    // for every later recomposition.
                    var enter = composer.rememberedValue()
                    if (enter == Composer.Empty) {
                        enter = NavLambda(4)
                        composer.updateRememberedValue(enter)
                    }
                    val enterTransition = enter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
                    composer.endReplaceGroup()
                    // Each remembered lambda gets its own replace group, so enter, exit and graph
                    // lambdas occupy separate slots despite sharing a group key.
                    composer.startReplaceGroup(1849434622)
                    var exit = composer.rememberedValue()
                    if (exit == Composer.Empty) {
                        exit = NavLambda(5)
                        composer.updateRememberedValue(exit)
                    }
                    val exitTransition = exit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    var graph = composer.rememberedValue()
                    if (graph == Composer.Empty) {
                        graph = NavLambda(6)
                        composer.updateRememberedValue(graph)
                    }
                    val builder = graph as NavGraphBuilder.() -> Unit
                    composer.endReplaceGroup()
                    // The controller cast works because kind 3 creates this instance with the
                    // controller it remembered as target.
                    NavHost(target as NavHostController, route, null, null, null, enterTransition, exitTransition,
                        null, null, null, builder, composer, 1769472, 6, 924)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3->{
                if ((changed and 3) != 2 || !composer.skipping){
                    if (isTraceInProgress()) {
                        traceEventStart(1519842650, changed, -1,
                            "com.evdanix.app.notify.ui.Entry.<anonymous> (Entry.kt:34)")
                    }
                    // The controller is remembered across recompositions, so the nested NavHost
                    // keeps its back stack.
                    val nav= rememberNavController(arrayOf(), composer,0)
                    // The nested content is a kind 2 instance wrapped by rememberComposableLambda,
                    // and it reads the same controller that is provided through
                    // localNavController.
                    CompositionLocalProvider(Entry.localNavController.provides(nav),
                        rememberComposableLambda(1923766426, true, ComposeLambda(nav, 2), composer, 54),
                        composer, ProvidedValue.`$stable` or 0x30)
                    // The target here is a state holding a map of pending messages, drawn after
                    // the navigation content so the bar appears above it.
                    val toastMsg: State<*> = target as MutableState<*>
                    // An empty map shows no bar; otherwise the map values pass through t_2.y0, and
                    // the result must be a String or the cast throws.
                    if((toastMsg.value as Map<*, *>).isNotEmpty()) {
                        MessageBar.show(t_2.y0((toastMsg.value as Map<*, *>).values) as String, composer, 0)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                else composer.skipToGroupEnd()
            }
            4->{
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1648091756, changed, -1,
                            "com.evdanix.app.notify.ui.others.Opinion.ContentView.<anonymous> (Opinion.kt:136)")
                    }
                    // This mirrors kind 0: the action is rebuilt only when the Opinion instance
                    // changes.
                    composer.startReplaceGroup(5004770)
                    val target=target as Opinion
                    val changedInstance = composer.changedInstance(target)
                    var value = composer.rememberedValue()
                    if(changedInstance || value == Composer.Empty) {
                        value = OpinionAction(target,0)
                        composer.updateRememberedValue(value)
                    }
                    val action = value as () -> Unit
                    composer.endReplaceGroup()
                    // The remembered OpinionAction is handed to the page as its action, and the
                    // body comes from OpinionComposables.content.
                    PageLayout.Page("意见反馈", false, action, OpinionComposables.content, composer, 3078, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }else{
                    composer.skipToGroupEnd()
                }
            }
            5->{
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1873038222, changed, -1,
                            "com.evdanix.app.notify.ui.others.Permission.ContentView.<anonymous> (Permission.kt:92)")
                    }
                    // This page has no action; its body is PageContentLambda kind 0 bound to the
                    // Permission screen.
                    PageLayout.Page("权限设置", false, null,
                        rememberComposableLambda(284884799, true, PageContentLambda(target as Permission, 0), composer, 54),
                        composer, 3078, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
            }
            6->{
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-544763769, changed, -1,
                            "com.evdanix.app.notify.ui.others.WebView.<anonymous> (WebView.kt:92)")
                    }
                    // The title is read from the view model during composition, and the cast
                    // requires its value to be a String.
                    PageLayout.Page((target as WebViewViewModel).title.value as String, false, null,
                        StatusComposables.content, composer, 3072, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
            }
            7->{
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1889143244, changed, -1,
                            "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous> (CommonSet.kt:119)")
                    }
                    // Same shape as the Permission page, with PageContentLambda kind 1 bound to
                    // CommonSet.
                    PageLayout.Page("通用", false, null,
                        rememberComposableLambda(300989821, true, PageContentLambda(target as CommonSet, 1), composer, 54),
                        composer, 3078, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
            }
            else->
            {
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1797189360, changed, -1,
                            "com.evdanix.app.notify.ui.settings.Design.ContentView.<anonymous> (Design.kt:80)")
                    }
                    // Same shape again, with PageContentLambda kind 2 bound to Design.
                    PageLayout.Page("外观", false, null,
                        rememberComposableLambda(833518433, true, PageContentLambda(target as Design, 2), composer, 54),
                        composer, 3078, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
            }
        }
    }
}
