/*
 * Holds fixed Compose colours as object-level constants; each literal is 0xAARRGGBB, so the
 * leading FF makes every one of them fully opaque.
 */
package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the island (drawn on black) and the status texts. */
object AppColors {
    val defaultStatusColor = Color(0xFFFFFFFF)
    val fullChargeColor = Color(0xFF4CAF50)
    val chargingColor = Color(0xFF8BC34A)
    val infoColor = Color(0xFF2196F3)
    val disconnectedColor = Color(0xFFF44336)
    val bluetoothConnectionColor = Color(0xFF2979FF)
    val bluetoothStateColor = Color(0xFF90CAF9)
    val inactiveColor = Color(0xFF9E9E9E)
    val titleColor = Color(0xFFFFFFFF)
    val descColor = Color(0xFFBDBDBD)
    /**
     * Black, so the white titleColor and defaultStatusColor stand out on it.
     */
    val barBackground = Color(0xFF000000)
    val waveColor2 = Color(0xFF03A9F4)
    val waveColor4 = Color(0xFFE91E63)
    val iconColor = Color(0xFF616161)
    val onSurfaceColor = Color(0xFF212121)
}
