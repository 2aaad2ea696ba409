package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A soft shadow under a card whose corners are rounded by [radius]. */
fun Modifier.roundedShadow(radius: Dp): Modifier = shadow(4.dp, RoundedCornerShape(radius))
