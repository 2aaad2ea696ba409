/*
 * Packs several single-argument lambdas into one class, where caseIndex picks the body run on
 * invoke and the three captured values feed it. Cases cover building a lazy list from a map's
 * keys, a resume-time check of battery optimization and permission status, storing layout size
 * with a derived scroll value, and forwarding to lifecycle, LiveData and navigation helpers. Each
 * case casts its argument and captures to the types it expects, so a mismatched construction fails
 * with ClassCastException on first invoke.
 */
package app.settings

import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.data.model.PermissionStatus
import com.evdanix.app.notify.ui.main.Guide
import kotlin.jvm.internal.Ref

class GuideLambda : (Any?) -> Any? {
    val caseIndex: Int
    val captured0: Any?
    val captured1: Any?
    val captured2: Any?

    constructor(
        c: Guide,
        b: MutableState<Any?>,
        d: State<PermissionStatus>
    ) {
        // This constructor always selects case 1 and stores the mutable state in captured0, the
        // slot case 1 writes to.
        this.caseIndex = 1
        this.captured0 = b
        this.captured1 = c
        this.captured2 = d
    }

    constructor(
        c: Ref.IntRef,
        d: DesignStatus,
        b: MutableState<Any?>
    ) {
        // This constructor always selects case 2; captured0 gets the size state and captured1 the
        // IntRef that case 2 assigns.
        this.caseIndex = 2
        this.captured0 = b
        this.captured1 = c
        this.captured2 = d
    }

    constructor(
        caseIndex: Int,
        captured0: Any?,
        captured1: Any?,
        captured2: Any?
    ) {
        // General form for the other cases; captures must be passed in the order the chosen case
        // casts them.
        this.caseIndex = caseIndex
        this.captured0 = captured0
        this.captured1 = captured1
        this.captured2 = captured2
    }

    override fun invoke(value: Any?): Any? {

        when(caseIndex) {
            0 -> {
                val scope = value as LazyListScope
                val keys = (captured0 as MutableState<Map<String, Boolean>>).value.keys.size;
                // Creates one item per map key, using the count read when the list is built. Each
                // item gets its index with the three captured values.
                scope.items(keys) { index ->
                    MapItem(
                        index,
                        captured0 as MutableState<Map<String, Boolean>>,
                        captured1 as MutableState<Any?>,
                        captured2 as (Any?, Any?) -> Any?
                    );
                }
                return Unit
            }

            1 -> {
                val scope = value as LifecycleResumePauseEffectScope
                val c = captured1 as Guide
                val dSave = captured2 as State<PermissionStatus>
                // The battery check is repeated each time the resume effect runs, so a change made
                // in system settings while paused is picked up on return.
                val context = c.getActivity();
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val isIgnoringBatteryOptimizations =
                    powerManager.isIgnoringBatteryOptimizations(context.packageName)
                (captured0 as MutableState<Any?>).value = isIgnoringBatteryOptimizations
                val status = dSave.value
                // Dynamic mode is only switched on here, never off, and only when the
                // accessibility, notification and overlay flags are all true.
                if (status.isAccessibilityOpen &&
                    status.isNotifyOpen &&
                    status.isOverlayEnabled) {
                    c.dynamicStatus.setDynamicOpen(true)
                }
                // The pause-or-dispose callback is empty, so nothing is undone when the screen
                // pauses.
                return scope.onPauseOrDispose { }
            }

            2 -> {
                val event = value as LayoutCoordinates
                (captured0 as MutableState<Any?>).value = event.size
                // Example: a width of 1080 px gives 1080 / 50 = 21 by integer division, and a
                // multiple of 3 stores 63 in the IntRef.
                val i1 = event.size.width / 50;
                val i = (captured2 as DesignStatus).getScrollTimeMultiple() * i1;
                (captured1 as Ref.IntRef).element = i
                return Unit
            }

            3 -> {
                val c = captured1 as Ref.ObjectRef<Any?>;
                val mutableLiveData = captured2 as MediatorLiveData<Any?>;
                // Passes the captures and the incoming value straight to Transformations.e and
                // returns its result.
                return Transformations.e(captured0 as (Any?) -> Any?, c, mutableLiveData, value)
            }

            4 -> {
                // Cases 4 to 6 each hand their captures plus the DisposableEffectScope to a
                // lifecycle-compose helper and return its result unchanged.
                val scope = value as DisposableEffectScope
                return  androidx.lifecycle.compose.c(
                    captured0 as LifecycleOwner,
                    captured1 as Lifecycle.Event,
                    captured2 as State<(Any?) -> Any?>,
                    scope,
                )
            }

            5 -> {
                val scope = value as DisposableEffectScope
                return androidx.lifecycle.compose.e(
                    captured0 as LifecycleOwner,
                    captured1 as LifecycleStartStopEffectScope,
                    captured2 as (Any?) -> Any?,
                    scope,
                )
            }

            6 -> {
                val scope = value as DisposableEffectScope
                return androidx.lifecycle.compose.s(
                    captured0 as LifecycleOwner,
                    captured1 as LifecycleResumePauseEffectScope,
                    captured2 as (Any?) -> Any?,
                    scope,
                )
            }

            else -> {
                // Any caseIndex above 6 or below 0 treats the argument as a navigation back-stack
                // entry.
                val entry = value as NavBackStackEntry
                val b = androidx.navigation.Navigator.b(
                    captured0 as Navigator<*>,
                    captured1 as NavOptions,
                    captured2 as Navigator.Extras,
                    entry,
                )
                return b
            }
        }
    }
}
