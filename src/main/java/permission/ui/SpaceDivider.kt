/*
 * A hairline divider in the theme's outlineVariant colour. Hairline draws one pixel thick at any
 * density.
 */
package permission.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun SpaceDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, Dp.Hairline, MaterialTheme.colorScheme.outlineVariant)
}
