package app.gesture

import action.PackageClickAction
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import notify.NotifyUtil

/**
 * Draws one package icon for a lazy list index.
 */
class LazyListItemContent(
    private val items: List<String>,
    private val context: Context,
    private val onSelect: (Any?) -> Any,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val packageName = items[index]
        // Remembered per onSelect, so recomposition reuses the same mapper.
        val iconCallback = remember(onSelect) { StringCallbackMapper(onSelect, 0) }
        // A null icon draws nothing for this item, and the item is not clickable.
        NotifyUtil.getAppIcon(context, packageName, iconCallback)?.let {
            // Keyed on the package too, so a slot that now shows another package gets a matching
            // click action.
            val clickAction = remember(context, packageName, onClick) {
                PackageClickAction(2, context, packageName, onClick)
            }
            val itemModifier = Modifier
                .padding(10.dp)
                .clickable(
                    onClick = clickAction,
                )
            Box(
                modifier = itemModifier,
                contentAlignment = Alignment.Center,
            ) {
                // The icon fills the 10dp-padded box.
                Image(
                    bitmap = it.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
