/*
 * Renders the notification history dialog in Compose. The repository's notification list is
 * collected, filtered by the search keyword and grouped by package, and each group is shown as a
 * header row followed by its notification rows. filterNotifies is a plain function, so the
 * grouping is recomputed in a LaunchedEffect whenever the list or the keyword changes and is kept
 * in local state. Closing sets the dialog-open flag to false through dynamicRepo, while clear-all
 * and clear-one-app go to the view model through adapter objects. Each header loads its app icon
 * and label on its own through LoadAppInfoAction.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.gesture.ControllerFunctionAdapter
import app.gesture.ViewModelFunctionAdapter
import app.settings.LoadAppInfoAction
import com.evdanix.app.notify.data.model.AppInfo
import com.evdanix.app.notify.data.model.Notify
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel
import notify.formatDate
import theme.AppColors

/**
 * Keeps the notifications whose title or content contains the keyword (all of them for an empty
 * keyword) and groups them by package, packages in first-seen order, each group in list order.
 */
fun filterNotifies(notifies: List<Notify>, keyword: String): Map<String, List<Notify>> =
    notifies.filter { keyword.isEmpty() || it.title.contains(keyword) || it.content.contains(keyword) }
        .groupByTo(LinkedHashMap()) { it.packageName }

/**
 * The notification dialog window: the saved history grouped by app, with a search box, clear-all,
 * clear-one-app and close. Tapping outside the card closes it.
 */
@Composable
fun DialogView(viewModel: DialogViewModel) {
    // collectAsState recomposes the dialog on every new list that notifyRepo emits.
    val notifyList = viewModel.notifyRepo.notifyList.collectAsState()
    val keyword = remember { mutableStateOf("") }
    // grouped starts empty, so the first frame shows no groups until the effect below has run
    // once.
    val grouped = remember { mutableStateOf<Map<String, List<Notify>>>(emptyMap()) }
    // Keyed on both the list and the keyword, so either change relaunches the effect and refilters
    // the full list, not the previous result.
    LaunchedEffect(notifyList.value, keyword.value) {
        grouped.value = filterNotifies(notifyList.value, keyword.value)
    }
    // The same close lambda serves both the scrim tap and the close button.
    val close = { viewModel.dynamicRepo.setDialogOpen(false) }
    // The dimmed full-screen scrim closes the dialog on any tap that reaches it; the null
    // indication means no ripple is drawn.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, null, onClick = close)
    ) {
        // The card's own no-op clickable consumes taps inside it, so they never reach the scrim
        // and close the dialog.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surface)
                .clickable(remember { MutableInteractionSource() }, null) {}
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each edit is written into keyword, which relaunches the filtering effect;
                // String.contains is case-sensitive here, so "Mail" does not match "mail".
                OutlinedTextField(
                    value = keyword.value,
                    onValueChange = { keyword.value = it },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    label = {
                        Text(
                            "搜索消息",
                            color = AppColors.onSurfaceColor,
                            style = MaterialTheme.typography.labelLarge
                        )
                    },
                    leadingIcon = {
                        Icon(Icons.Outlined.Search, null, tint = AppColors.onSurfaceColor)
                    }
                )
                // Clear-all uses the adapter object itself as the click handler instead of a
                // lambda.
                TextButton(onClick = ControllerFunctionAdapter(3, viewModel)) {
                    Text("清空")
                }
                IconButton(onClick = close) {
                    Icon(Icons.Outlined.Close, null, tint = AppColors.iconColor)
                }
            }
            // Each package contributes one header item keyed by its package name, followed by its
            // notifications; the keys stay unique because grouping yields each package once.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                grouped.value.forEach { (packageName, list) ->
                    item(key = packageName) {
                        // Every header receives the full list of package names as well as its own.
                        AppGroupHeader(viewModel, packageName, grouped.value.keys.toList())
                    }
                    // Notification rows get no key, so the list tracks them by position within the
                    // group.
                    items(list) { notifyDetailItem(it) }
                }
            }
        }
    }
}

/**
 * App icon and label of one group, loaded once per package, and the button that clears its
 * notifications.
 */
@Composable
private fun AppGroupHeader(viewModel: DialogViewModel, packageName: String, packages: List<String>) {
    // These three states are remembered per header and filled by LoadAppInfoAction; until appInfo
    // is set, the row shows the package name and no icon.
    val appInfo = remember { mutableStateOf<AppInfo?>(null) }
    val apps = remember { mutableStateOf<List<String>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    // Keyed on packageName only, so a change to the packages list alone does not reload the
    // header.
    LaunchedEffect(packageName) {
        LoadAppInfoAction(viewModel, appInfo, apps, loaded).invoke(packageName, packages)
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The drawable is converted to a bitmap on every recomposition of this row.
        appInfo.value?.icon?.let {
            Image(
                bitmap = it.toBitmap().asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp))
            )
        }
        // Falls back to the raw package name while appInfo is null or has no label.
        Text(
            appInfo.value?.label ?: packageName,
            modifier = Modifier.weight(1f),
            color = AppColors.onSurfaceColor,
            style = MaterialTheme.typography.titleSmall
        )
        // A new adapter is built on each click and invoked with this group's packageName.
        IconButton(onClick = { ViewModelFunctionAdapter(5, viewModel).invoke(packageName) }) {
            Icon(Icons.Outlined.Close, null, tint = AppColors.iconColor)
        }
    }
}

/**
 * One saved notification: its large (else small) icon, title, content and time.
 */
@Composable
fun notifyDetailItem(notify: Notify) {
    // The icon prefers largeIcon and falls back to smallIcon; with neither, the row begins
    // directly with the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        (notify.largeIcon ?: notify.smallIcon)?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape)
            )
        }
        // weight(1f) gives the text column the width left after the icon and the time, so long
        // text ellipsizes instead of pushing the time off the row.
        Column(modifier = Modifier.weight(1f)) {
            // The title is held to one line and the content below it to two, both ending in an
            // ellipsis when cut.
            Text(
                notify.title,
                color = AppColors.onSurfaceColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                notify.content,
                color = AppColors.onSurfaceColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The pattern MM/dd HH:mm has no year field, so only month, day, hours and minutes are
        // shown.
        Text(
            notify.time.formatDate("MM/dd HH:mm"),
            color = AppColors.onSurfaceColor,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
