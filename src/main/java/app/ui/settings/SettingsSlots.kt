/*
 * CommonSetSwitch reads one CommonStatus flag by row index and builds a switch whose callback is
 * remembered per CommonSet. A single chevron backs four trailing aliases. The label objects give
 * the texts of CommonSetMenuItems and DesignMenuItems in the order of their action codes. The
 * slider slots hand SliderState straight to the thumb and track composables.
 */
package app.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircleOutline
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.DoNotDisturbOn
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.ui.settings.CommonSet

// Composable slots of the settings pages.

/** Switch of CommonSet row [index] (0-9, on-screen order); a toggle goes to CommonSetCallback(index + 2). */
fun CommonSetSwitch(settings: CommonSet, status: State<CommonStatus>, index: Int): @Composable () -> Unit = {
    val flag = status.value.let {
        // Any index outside 0 to 8, negatives included, reads lockScreenShow. Example: index 4
        // reads stopSys, and its toggle goes to CommonSetCallback with 6.
        when (index) {
            0 -> it.alwaysShow
            1 -> it.autoExtend
            2 -> it.showNotifyNum
            3 -> it.showBtn
            4 -> it.stopSys
            5 -> it.showHalo
            6 -> it.hideInForeground
            7 -> it.hideTask
            8 -> it.horizontalShow
            else -> it.lockScreenShow
        }
    }
    Switch(
        checked = flag,
        onCheckedChange = remember(settings) { CommonSetCallback(settings, index + 2) },
        colors = SwitchDefaults.colors(
            checkedTrackColor = MaterialTheme.colorScheme.primary,
            uncheckedTrackColor = MaterialTheme.colorScheme.surfaceContainerHighest
        )
    )
}

/**
 * Private, so the four aliases below are the only public names; they all refer to this one lambda.
 */
private val chevron: @Composable () -> Unit = {
    Icon(Icons.Outlined.ChevronRight, null, Modifier.padding(8.dp))
}
val SelectAppTrailing = chevron
val SystemEventTrailing = chevron
val SingleTapTrailing = chevron
val LongPressTrailing = chevron

/**
 * Order matches CommonSetMenuItems: the two side texts go with codes 0 and 1, which set position 0
 * and 1, and the limits go with codes 2 to 5.
 */
object CommonSetLambdas {
    val rightSideText: @Composable () -> Unit = { Text("右侧") }
    val leftSideText: @Composable () -> Unit = { Text("左侧") }
    val limit100Text: @Composable () -> Unit = { Text("100") }
    val limit500Text: @Composable () -> Unit = { Text("500") }
    val limit1000Text: @Composable () -> Unit = { Text("1000") }
    val limit5000Text: @Composable () -> Unit = { Text("5000") }
}

/**
 * The first two labels belong to kind 0 with codes 0 and 1, and the last three belong to any other
 * kind with codes 2 to 4.
 */
object DesignLambdas {
    val firstMenuFirstText: @Composable () -> Unit = { Text("普通") }
    val firstMenuSecondText: @Composable () -> Unit = { Text("律动") }
    val secondMenuFirstText: @Composable () -> Unit = { Text("快") }
    val secondMenuSecondText: @Composable () -> Unit = { Text("中") }
    val secondMenuThirdText: @Composable () -> Unit = { Text("慢") }
}

object PositionLambdas {
    val playCircleLambda: @Composable () -> Unit = { Icon(Icons.Outlined.PlayCircle, null) }
}

/**
 * Both icons take the onSurfaceVariant tint, read from the theme at composition time.
 */
val doNotDisturbLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.DoNotDisturbOn, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
}
val addCircleLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.AddCircleOutline, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
}
/**
 * The slider's SliderState is forwarded unchanged.
 */
val sliderThumbLambda: @Composable (SliderState) -> Unit = { SettingsComposables.POSITION_THUMB(it) }
val sliderTrackLambda: @Composable (SliderState) -> Unit = { PositionSliderTrack(it) }
