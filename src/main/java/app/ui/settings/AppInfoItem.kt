/*
 * Renders one row of an app list: the app's icon, its label and a switch, with a divider after it
 * unless it is the last row. The switch keeps no state of its own. The caller supplies enabled and
 * gets each toggle through onChange, so the switch only moves when the caller passes a new enabled
 * value back.
 */
package app.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.evdanix.app.notify.data.model.AppInfo
import permission.ui.SpaceDivider

@Composable
fun AppInfoItem(
    info: AppInfo,
    enabled: Boolean,
    isLast: Boolean,
    onChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    ) {
        Image(
            bitmap = info.icon.toBitmap().asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        // Weight 1f gives the label all the width left after the 32dp icon and the switch, which
        // pushes the switch to the row's end.
        Text(
            text = info.label,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f)
        )

        Switch(
            checked = enabled,
            onCheckedChange = onChange
        )
    }

    if (!isLast) {
        SpaceDivider(modifier = Modifier.padding(horizontal = 12.dp))
    }
}
