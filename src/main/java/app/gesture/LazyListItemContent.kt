/*
 * Renders a single resident app icon as a padded, clickable image centered in a Box, with the
 * drawable from NotifyUtil converted to a bitmap for Compose.
 */
package app.gesture

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import notify.AppUtils
import notify.NotifyUtil

/**
 * Draws one resident app icon; tapping it launches that app, then calls close. A package that is
 * no longer installed is handed to removeResident and draws nothing.
 */
@Composable
fun ResidentAppItem(
    context: Context,
    packageName: String,
    removeResident: (String) -> Unit,
    close: () -> Unit,
) {
    // On a null icon the let block is skipped, so no Box, padding or click target is emitted for
    // this package.
    NotifyUtil.getAppIcon(context, packageName, removeResident)?.let {
        val itemModifier = Modifier
            .padding(10.dp)
            .clickable(
                onClick = {
                    AppUtils.launchApp(context, packageName)
                    close()
                },
            )
        Box(
            modifier = itemModifier,
            contentAlignment = Alignment.Center,
        ) {
            Image(
                bitmap = it.toBitmap().asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
