/*
 * Dispatches a no-argument call to one of fourteen actions chosen by selector. Each case casts the
 * untyped target and payload to what it needs, so wrong arguments only fail with
 * ClassCastException when invoke runs. Most cases return Unit, but 11, 12 and the else branch
 * return the value they compute.
 */
package app.gesture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import app.nav.NavLambda
import app.notify.about.BatteryWhitelistSettingsAction
import battery.BatteryOptimizationState
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.ui.others.Opinion
import com.evdanix.app.notify.ui.others.Permission
import com.evdanix.app.notify.ui.others.WebViewViewModel
import com.evdanix.app.notify.ui.settings.AppInfo
import kotlinx.coroutines.launch
import notify.AppListState
import notify.AppUtils
import notify.DelayedTaskScheduler
import notify.MediaPlaybackTracker
import notify.NotifyUtil
import prefs.AppPreferences

class SwitchLambda(private val selector: Int, private val target: Any?, private val payload: Any?) : () -> Any? {

    /**
     * Builds selector 1, with the callback as target and the status as payload.
     */
    constructor(status: CommonStatus, callback: (Boolean) -> Unit) : this(1, callback, status)

    override fun invoke(): Any? {
        return when (selector) {
            // Calls the Boolean callback with true first, and then runs the payload function.
            0 -> {
                (target as (Boolean) -> Unit).invoke(true)
                (payload as () -> Any?).invoke()
                Unit
            }
            1 -> {
                // Hands target to ScheduledCallback with 1 and schedules it after the status's
                // autoHideExtendTime.
                DelayedTaskScheduler.scheduleTask((payload as CommonStatus).autoHideExtendTime, ScheduledCallback(target as (Boolean) -> Unit, 1))
                Unit
            }
            2 -> {
                (target as (NotifyStatus) -> Unit).invoke(payload as NotifyStatus)
                Unit
            }
            3 -> {
                // Picks NavLambda(14) when isStateTrue returns true and NavLambda(13) otherwise.
                when (isStateTrue(payload as State<Boolean>)) {
                    true -> MediaPlaybackTracker.withTransportControls(target as Context, NavLambda(14))
                    false -> MediaPlaybackTracker.withTransportControls(target as Context, NavLambda(13))
                }
                Unit
            }
            4 -> {
                AppUtils.launchApp(target as Context, (payload as MediaStatus).packageName)
                Unit
            }
            5 -> {
                (target as Opinion).run { imageList.remove(payload as ByteArray); galleryLauncher.setImages(imageList.toList()) }
                Unit
            }
            6 -> {
                val enabled = (payload as MutableState<*>).value as Boolean
                (target as Permission).run {
                    // An enabled switch goes to BatteryWhitelistSettingsAction. A disabled one
                    // marks the request and opens the system battery-optimization prompt for this
                    // package.
                    if (enabled) {
                        viewModelScope.launch(block = BatteryWhitelistSettingsAction(this, null))
                    } else {
                        BatteryOptimizationState.requested = true
                        val context = appContext()
                        val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                        // The activity is started from appContext() rather than an Activity, and
                        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setData(Uri.parse("package:" + context.packageName))
                        context.startActivity(intent)
                    }
                }
                Unit
            }
            7 -> {
                // Go back inside the web view first, otherwise leave the screen
                val view = (target as WebViewViewModel).webViewRef?.get() as WebView?
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as NavHostController).navigateUp()
                }
                Unit
            }
            8 -> {
                (target as AppInfo).run {
                    // An empty displayedApps only navigates up. Otherwise, Expend mode turns on
                    // autoExtend and Resident mode turns on showTwoDialog, and any other mode
                    // changes nothing.
                    if (!displayedApps.isEmpty()) {
                        if (AppListState.mode == NotifyUtil.Expend) commonSetStatusRepo.setAutoExtend(true) else if (AppListState.mode == NotifyUtil.Resident) commonSetStatusRepo.setShowTwoDialog(true)
                    }
                    (payload as NavHostController).navigateUp()
                }
                Unit
            }
            9 -> {
                // target is the preference key, and apply writes the false value asynchronously.
                // The MutableState is cleared right away, so the UI does not wait for the write.
                with(AppPreferences.sharedPreferences.edit()) { putBoolean(target as String, false); apply() }
                (payload as MutableState<Boolean>).value = false
                Unit
            }
            10 -> {
                (target as NavHostController).let { it.navigateUp(); (payload as (() -> Any?)?)?.invoke() }
                Unit
            }
            11 -> {
                // Creates an X1.v_2 from the payload string and the count of entries in
                // serializer.a, passes each entry's name to i in order, and returns that object.
                val serializer = target as X1.w_2
                val values = serializer.a
                val descriptor: X1.b0_2 = X1.v_2(payload as String, values.size)
                for (value in values) {
                    descriptor.i(value.name)
                }
                descriptor
            }
            12 -> NavController.NavControllerNavigatorState.a(target as NavController.NavControllerNavigatorState, payload as NavBackStackEntry)
            else -> DialogHostKt.d(target as DialogNavigator, payload as NavBackStackEntry)
        }
    }
}
