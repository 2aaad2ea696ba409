/*
 * A one-argument function object serving Compose callbacks: mode picks the behaviour, and first
 * and second hold its captured values, cast on each call, so values of the wrong type for the mode
 * throw ClassCastException. Modes draw a red glow, forward values to callbacks, open annotated
 * links, build a WebView, fill a lazy list and route permission and navigation steps. Most return
 * Unit; mode 3 returns its pause handle, mode 5 the WebView, and modes 11 onward their delegate's
 * result.
 */
package app.gesture

import agreement.AgreementScreen
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import applist.AppListContent
import applist.AppListItem
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.data.model.SettingsStatus
import com.evdanix.app.notify.ui.others.Permission
import com.evdanix.app.notify.ui.others.WebViewViewModel
import com.evdanix.app.notify.ui.settings.AppInfo
import com.evdanix.app.notify.ui.settings.CommonSet
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.math.roundToInt
import permissions.PermissionFlow
import permissions.PermissionSource

class UiActionLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Maps to mode 12 with the navigator as first and the state as second, the reverse of the
     * parameter order.
     */
    constructor(state: State<*>, navigator: ComposeNavigator) : this(12, navigator, state)

    // Selects which of the merged callbacks this instance runs.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = arg as DrawScope
                val status = first as SettingsStatus
                // Both coordinates use the same sum, so the glow centre sits on the diagonal; for
                // example, 10dp as 30px at density 3 plus a height of 50 gives a centre of (40,
                // 40).
                val centerX: Float = (with(scope) { 10.dp.toPx() } + status.height) / 2.0f
                val centerY: Float = (with(scope) { 10.dp.toPx() } + status.height) / 2.0f
                val center = Offset(centerX, centerY)
                val radius: Float = scope.size.minDimension / 2
                // The inner colour's alpha comes from the second state's numeric value and fades
                // to fully transparent red at the edge.
                scope.drawCircle(
                    brush = Brush.radialGradient(
                        listOf(
                            Color.Red.copy(alpha = ((second as State<*>).value as Number).toFloat()),
                            Color.Red.copy(alpha = 0.0f),
                        ),
                    ),
                    radius = radius,
                    center = center,
                )
                Unit
            }

            1 -> {
                (first as (String) -> Any?).invoke(second as String)
                Unit
            }

            2 -> {
                // Sets the flag in first to true, then stores the float in second.
                val value = arg as Float
                (first as MutableState<Boolean>).value = true
                (second as MutableFloatState).floatValue = value
                Unit
            }

            3 -> {
                val scope = arg as LifecycleResumePauseEffectScope
                // Runs on each resume, so second is refreshed with whether the package is exempt
                // from battery optimizations; the pause handler does nothing.
                val context: Context = (first as Permission).obtainContext()
                val powerManager = context.getSystemService("power") as PowerManager
                val ignoring: Boolean = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                (second as MutableState<Boolean>).value = ignoring
                scope.onPauseOrDispose { }
            }

            4 -> {
                val offset = arg as Int
                // Takes the first annotation spanning the tapped offset; a tap outside any
                // annotation opens nothing, otherwise its item is parsed as a URI and viewed from
                // the second context.
                val range = (first as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                if (range != null) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(range.item))
                    ContextCompat.startActivity(second as Context, intent, null)
                }
                Unit
            }

            5 -> {
                val context = arg as Context
                val model = first as WebViewViewModel
                // Each call builds a fresh WebView with the model's clients and with JavaScript
                // and DOM storage on; the model holds it only weakly, so it does not keep the view
                // alive.
                val view = WebView(context)
                view.setWebViewClient(model.webViewClient)
                view.setWebChromeClient(model.webChromeClient)
                val settings: WebSettings = view.getSettings()
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setCacheMode(-1)
                model.webViewReference = WeakReference(view)
                view.loadUrl(second as String)
                view
            }

            6 -> {
                val scope = arg as LazyListScope
                val state = first as MutableState<List<*>>
                // An empty list yields one placeholder item; otherwise one row per entry, each
                // given the list, the AppInfo in second and the state.
                if (state.value.isEmpty()) {
                    scope.item(null, null, AppListContent.emptyItem)
                } else {
                    val value = state.value
                    scope.items(value.size, null, ListIndexLambda(value, 2), AppListItem(value, second as AppInfo, state))
                }
                Unit
            }

            7 -> {
                val enabled = arg as Boolean
                val set = second as CommonSet
                // Navigates only when enabled and the first list is empty, marking the permission
                // source Resident and routing to the AppInfo class's simple name; a null
                // navController throws. Any other case passes enabled to setShowTwoDialog.
                if (enabled && (first as SnapshotStateList<*>).isEmpty()) {
                    PermissionFlow.source = PermissionSource.Resident
                    val navController: NavHostController = set.navController!!
                    val route: String = AppInfo::class.simpleName!!
                    navController.navigate(route)
                } else {
                    set.viewModel.setShowTwoDialog(enabled)
                }
                Unit
            }

            8 -> {
                // Rounds the slider position to the nearest index and clamps it to the list: 2.6
                // with three entries rounds to 3 and clamps to 2. An empty list gives the range
                // 0..-1, which coerceIn rejects.
                val index: Int = (arg as Float).roundToInt().coerceIn(0, (second as List<*>).size - 1)
                (first as (Int) -> Any?).invoke(index)
                Unit
            }

            9 -> {
                val offset = arg as Int
                val range = (first as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                if (range != null) {
                    // Only the two tags shown navigate; any other tag returns Unit at once. The
                    // item is URL-encoded so characters such as slashes stay inside one route
                    // segment.
                    val title: String = when (range.tag) {
                        "privacy" -> "\u9690\u79c1\u653f\u7b56"
                        "agreement" -> "\u7528\u6237\u534f\u8bae"
                        else -> return Unit
                    }
                    val navController: NavHostController = (second as AgreementScreen).navigator().navController!!
                    val encoded = URLEncoder.encode(range.item, StandardCharsets.UTF_8.toString())
                    navController.navigate("webView/" + title + "/" + (encoded ?: ""))
                }
                Unit
            }

            10 -> {
                // true continues the permission flow for the activity in first; false runs the
                // callback in second.
                if (arg as Boolean) {
                    PermissionFlow.proceed(first as MainActivity)
                } else {
                    (second as () -> Any?).invoke()
                }
                Unit
            }

            11 -> {
                val controller = second as NavController
                val builder = arg as NavOptionsBuilder
                NavController.c(first as NavDestination, controller, builder)
            }

            12 -> {
                val navigator = first as ComposeNavigator
                val scope = arg as DisposableEffectScope
                NavHostKt.r(second as State<*>, navigator, scope)
            }

            else -> {
                val scope = arg as DisposableEffectScope
                NavHostKt.x(first as NavHostController, second as LifecycleOwner, scope)
            }
        }
    }
}
