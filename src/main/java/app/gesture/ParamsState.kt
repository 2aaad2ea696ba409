package app.gesture

import androidx.compose.ui.unit.IntSize
import com.evdanix.app.notify.data.model.ControllerType

/**
 * A change to size, type or showTwoDialog makes two states compare unequal.
 */
data class ParamsState(val size: IntSize, val type: ControllerType, val showTwoDialog: Boolean)
