/*
 * Draws one tappable contact row with a rounded, tinted background. A tinted label box for the
 * title sits on the left. The value fills the remaining width, and a chevron sits at the end.
 * Tapping anywhere inside the row's padding calls action.
 */
package app.notify.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun ConnectItem(title:String,value:String,action: () -> Unit) {
    // IntrinsicSize.Max makes the row as tall as its tallest child.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(
                end = 4.dp
            )
            .clickable {
                action()
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row has no start padding, so this box sits against the row's rounded left edge.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.secondaryContainer)
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 4.dp,
                    bottom = 4.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                title,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // weight(1f) gives the value all width left over after the title box and icon, which keeps
        // the chevron at the end of the row.
        Text(
            value,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        Icon(
            Icons.Outlined.ChevronRight,
            contentDescription = null
        )
    }
}
