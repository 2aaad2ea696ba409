/*
 * Draws a tappable card with a title and description stacked on the left and a tinted icon on the
 * right. The outer Box only adds 12dp of spacing around the card. The Row carries the shadow,
 * clipping, click handling, background and inner padding. The Column's weight(1f) gives the text
 * all leftover width, so the icon stays pinned at the end whatever the text length.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import modifiers.roundedShadow

/**
 * onclick fires for a tap anywhere on the card, padding included. The icon has a null
 * contentDescription, so screen readers announce only the two texts.
 */
@Composable
fun boxItem(title: String, desc: String, icon: ImageVector, onclick: () -> Unit) {
    Box(
        modifier = Modifier.padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here. The shadow comes before clip so it is not cut away. Clip
        // comes before clickable and background so the ripple and the fill follow the 24dp
        // corners. Padding comes last so the padded edge is still coloured and clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .roundedShadow(radius = 24.dp)
                .clip(RoundedCornerShape(24.dp))
                .clickable { onclick() }
                .background(MaterialTheme.colorScheme.surface)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            content = {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement
                        .spacedBy(
                            8.dp,
                            Alignment.CenterVertically
                        ),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            text = desc,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                )
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        )
    }
}
