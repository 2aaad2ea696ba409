/*
 * Draws the design toggles and compares key pairs. For kinds 0 to 2, first must be a Design and
 * second a State<DesignStatus>. Each switch reads quickAnimation, musicSeen or sizeAuto from that
 * state. A change goes to DesignSettingUpdater with code 1, 2 or 3. Any other kind draws nothing.
 * The two-argument invoke checks equality against the stored pair.
 */
package app.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.ui.settings.Design

/**
 * Kinds 0 to 2 draw one of the design switches from a [Design] and its status state;
 * any other kind compares two keys against the held pair.
 */
class DesignSwitchContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The casts fail at runtime if first or second holds another type. Reading value during
        // composition redraws the switch when the status state changes.
        when (kind) {
            0 -> {
                val design = first as Design
                Switch(checked = (second as State<DesignStatus>).value.quickAnimation,
                    onCheckedChange = remember(design) { DesignSettingUpdater(design, 1) },
                    colors = switchColors())
            }
            1 -> {
                val design = first as Design
                Switch(checked = (second as State<DesignStatus>).value.musicSeen,
                    onCheckedChange = remember(design) { DesignSettingUpdater(design, 2) },
                    colors = switchColors())
            }
            2 -> {
                val design = first as Design
                Switch(checked = (second as State<DesignStatus>).value.sizeAuto,
                    onCheckedChange = remember(design) { DesignSettingUpdater(design, 3) },
                    colors = switchColors())
            }
        }
    }

    /**
     * Both keys are compared with equals in order, so invoke(a, b) is true only when a equals
     * first and b equals second.
     */
    operator fun invoke(firstKey: Any?, secondKey: Any?): Boolean {
        return firstKey == first && secondKey == second
    }

    /**
     * Both track colours come from the current MaterialTheme colour scheme, so the switches follow
     * theme changes.
     */
    @Composable
    private fun switchColors() = SwitchDefaults.colors(
        checkedTrackColor = MaterialTheme.colorScheme.primary,
        uncheckedTrackColor = MaterialTheme.colorScheme.surfaceContainerHighest
    )
}
