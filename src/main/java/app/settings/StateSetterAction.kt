/*
 * Performs one fixed state write, chosen by caseIndex, each time it is invoked with no arguments.
 * Most cases set true, false or an empty string; cases 7 and 12 go through
 * CommonSet.setStateValue, and 13 and 14 also store false under a preference key.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import prefs.AppPreferences
import com.evdanix.app.notify.ui.settings.CommonSet

@Suppress("UNCHECKED_CAST")
class StateSetterAction(
    state: MutableState<*>,
    val caseIndex: Int
) : () -> Unit {
    // Callers pass Boolean states; each case writes the value its state holds.
    val state = state as MutableState<Any?>

    override fun invoke() {
        when(caseIndex) {
            0 -> {
                state.value = false
            }

            1 -> {
                state.value = true
            }

            // Cases 2 to 4 write an empty String, so the state given for them must hold text.
            2 -> {
                state.value = ""
            }

            3 -> {
                state.value = ""
            }

            4 -> {
                state.value = ""
            }

            5 -> {
                state.value = true
            }

            6 -> {
                state.value = false
            }

            7 -> {
                CommonSet.setStateValue(state as MutableState<Boolean>, true)
            }

            8 -> {
                state.value = true
            }

            9 -> {
                state.value = false
            }

            10 -> {
                state.value = true
            }

            11 -> {
                state.value = false
            }

            12 -> {
                CommonSet.setStateValue(state as MutableState<Boolean>, false)
            }

            13 -> {
                state.value = true
                // The state flag and the saved preference take opposite values; the edit extension
                // applies asynchronously by default.
                AppPreferences.sharedPreferences.edit { putBoolean("音乐动画", false) }
            }

            14 -> {
                state.value = true
                AppPreferences.sharedPreferences.edit { putBoolean("滚动速度", false) }
            }

            15 -> {
                state.value = false
            }

            else -> {
                // Any index above 15, or a negative one, sets false, the same as case 15.
                state.value = false
            }
        }
    }
}
