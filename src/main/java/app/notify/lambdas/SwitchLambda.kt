/*
 * Bundles many unrelated zero-argument actions into one function object whose behaviour is chosen
 * by an integer kind. Some kinds perform a side effect on the target and return Unit, such as
 * finishing the activity, closing a dialog or emitting a splash event. Others compute and return a
 * value, such as a view model chosen from a panel's kind, a progress fraction, a saved-state
 * controller or a value built from helper objects.
 */
package app.notify.lambdas

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavDestinationImpl
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.gesture.ServicePanel
import app.gesture.StateUtils
import app.nav.BuilderLambda
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel
import com.evdanix.app.notify.ui.Splash
import com.evdanix.app.notify.ui.others.WebViewViewModel
import com.evdanix.app.notify.ui.settings.AppInfo
import kotlin.jvm.internal.p_2
import notify.DisplayMode
import notify.ModeState

/** Zero-argument function object whose behaviour on [target] is selected by [kind]. */
class SwitchLambda(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Every branch casts target unchecked, so the kind must match the object it was created with
     * or a ClassCastException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind){
            0->
            {
                (target as MainActivity).finish()
                // Returning Unit lets this instance be used where a () -> Unit callback is
                // expected, as ComposeLambda does for back handling.
                return Unit
            }
            1->
            {
                // Kind 1 hands back the target itself.
                return target
            }
            2->
            {
                // A panel whose kind is 0 gets a ControllerViewModel; every other panel kind gets
                // a DialogViewModel.
                val model: ViewModel = when((target as ServicePanel).kind){
                    0->{
                        ControllerViewModel(target)
                    }
                    else->{
                        DialogViewModel(target)
                    }
                }
                return model
            }
            3->
            {
                // The state's value is read through StateUtils.valueOf.
                return StateUtils.valueOf(target as State<*>)
            }
            // Marks the dialog as closed in the view model's status repository.
            4->
            {
                (target as DialogViewModel).statusRepo.setDialogOpen(false)
                return Unit
            }
            5->
            {
                // Unit is passed to the splash screen's events through L.
                val events = (target as Splash).events
                events.L(Unit)
                return Unit
            }
            6->
            {
                // Progress is divided down to a fraction, for example 45 becomes 0.45.
                return (target as WebViewViewModel).progress.floatValue/100
            }
            7->
            {
                with(target as AppInfo){
                    // Nothing happens when items is empty; in any mode other than Expend or
                    // Resident no flag is set.
                    if(items.isNotEmpty()){
                        if (ModeState.mode==DisplayMode.Expend){
                            statusRepo.setAutoExtend(true)
                            println("---------expend-------")
                        }else if(ModeState.mode==DisplayMode.Resident){
                            statusRepo.setShowTwoDialog(true)
                            println("---------Resident-------")
                        }
                    }
                }
                return Unit
            }
            8->{
                val serializer = target as T1.e_2
                // The serializer is passed, with the serial name
                // kotlinx.serialization.Polymorphic, to g0.f.f together with BuilderLambda kind 7,
                // and the result is combined with serializer.a.
                val descriptor = g0.f.f("kotlinx.serialization.Polymorphic", V1.c_2.g, arrayOf<V1.f>(),
                    BuilderLambda(serializer, 7))
                return V1.b(descriptor, serializer.a)
            }
            9->{
                // Only the first element is used, so an empty list throws
                // IndexOutOfBoundsException.
                return ((target as ArrayList<*>)[0] as x0.v_2).b()
            }
            10->
            {
                val descriptor = target as V1.g
                return X1.Z.e(descriptor, descriptor.j)
            }
            11->{
                return g0.f.f("kotlin.Unit", V1.j.j, arrayOf<V1.f>(), BuilderLambda(target as X1.X_2, 9))
            }
            12->
            {
                // Kind 12 returns the result of NavBackStackEntry.a applied to the entry.
                return NavBackStackEntry.a(target as NavBackStackEntry)
            }
            13->
            {
                return NavDestinationImpl.b(target as String)
            }
            14->
            {
                // Creates a saved-state registry controller tied to the given owner.
                return SavedStateRegistryController.create(target as SavedStateRegistryOwner)
            }
            else->{
                // Any kind outside 0–14 treats target as an object array and passes it to p_2.i.
                return p_2.i(target as Array<Any?>)
            }
        }
    }
}
