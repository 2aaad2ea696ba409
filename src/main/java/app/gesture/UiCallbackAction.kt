/*
 * Packs several UI callbacks into one no-argument action whose four fields are cast differently
 * per kind: transport-control calls chosen by playing state or drag offset, package picking, list
 * delivery, select-all toggling of displayed apps, and a lifecycle-bound call. A cast only
 * succeeds if the constructor used fits the kind.
 */
package app.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.a
import com.evdanix.app.notify.data.model.AppInfo
import com.evdanix.app.notify.ui.settings.AppInfo as SettingsAppInfo
import kotlin.jvm.internal.Ref
import notify.MediaPlaybackTracker
import app.nav.NavLambda

class UiCallbackAction(
    private val kind: Int,
    private val callback: Any,
    private val context: Any,
    private val data: Any,
) : () -> Unit {

    /**
     * Positional helper with a different argument order from the primary; soonState is stored as
     * data.
     */
    constructor(context: Any, soonState: Any, callback: () -> Unit, kind: Int) : this(
        kind = kind,
        callback = callback,
        context = context,
        data = soonState,
    )

    /**
     * Used for horizontal drag ends: fixes kind 1, with data being the FloatRef that
     * DragDeltaHandler fills.
     */
    constructor(data: Ref.FloatRef, context: android.content.Context, callback: () -> Unit) : this(
        kind = 1,
        callback = callback,
        context = context,
        data = data,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (callback as () -> Unit).invoke()
                // Kind 0: callback runs first, then data's current value selects NavLambda 14 when
                // true and 13 when false.
                val playing = unwrapBoolean(data as State<Boolean>)
                if (playing) {
                    MediaPlaybackTracker.withTransportControls(context as android.content.Context, NavLambda(14))
                } else {
                    MediaPlaybackTracker.withTransportControls(context as android.content.Context, NavLambda(13))
                }
            }
            1 -> {
                val dragState = data as Ref.FloatRef
                val offset = dragState.element
                // Offsets of 20 or more send NavLambda 15, and -20 or less send NavLambda 12; e.g.
                // 35 sends only 15, while 10 sends neither.
                if (offset >= 20f) {
                    MediaPlaybackTracker.withTransportControls(context as android.content.Context, NavLambda(15))
                }
                if (dragState.element <= -20f) {
                    MediaPlaybackTracker.withTransportControls(context as android.content.Context, NavLambda(12))
                }
                // Zeroed before callback runs, so the next gesture starts from zero.
                dragState.element = 0f
                (callback as () -> Unit).invoke()
            }
            2 -> {
                // In kind 2, context is a (String) -> Unit that receives the package name, and
                // callback follows.
                val pkgName = (data as AppInfo).packageName
                (context as (String) -> Unit).invoke(pkgName)
                (callback as () -> Unit).invoke()
            }
            3 -> {
                (callback as (String, List<*>) -> Unit).invoke(
                    context as String,
                    data as List<*>,
                )
            }
            4 -> {
                val appList = context as MutableState<List<*>>
                // With an empty list, the select-all flag and the settings stay untouched.
                if (appList.value.isNotEmpty()) {
                    val selectAll = data as MutableState<Boolean>
                    selectAll.value = !selectAll.value
                    val settings = callback as SettingsAppInfo
                    if (selectAll.value) {
                        // Selecting all adds each listed package not yet present, so repeated
                        // toggles add no duplicates; deselecting empties displayedApps.
                        settings.appInfoList.value.forEach { appInfo ->
                            if (!settings.displayedApps.contains(appInfo.packageName)) {
                                settings.displayedApps.add(appInfo.packageName)
                            }
                        }
                    } else {
                        settings.displayedApps.removeAll(settings.displayedApps)
                    }
                    settings.saveSettings()
                }
            }
            else -> {
                a(context as LifecycleOwner, data as Lifecycle.State, callback as () -> Unit)
            }
        }
    }
}
