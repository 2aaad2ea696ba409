package app.gesture

import androidx.compose.ui.unit.Dp

/**
 * The island's drawn size, side padding and background alpha (0 to 100) for one controller type.
 */
data class ControllerState(val width: Dp, val height: Dp, val padding: Dp, val alpha: Int)
