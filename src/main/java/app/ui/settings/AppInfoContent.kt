package app.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Deselect
import androidx.compose.material.icons.outlined.SelectAll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evdanix.app.notify.ui.settings.AppInfo
import notify.NotifyMode
import notify.NotifyUtil
import widgets.PageLayout

// The App filter page's top bar and list.

/**
 * Title bar "选择应用". The arrow navigates up; then, if apps were chosen, the resident popup or
 * auto extend that sent the user here is switched on.
 */
@Composable
fun AppInfoContentLambda(
    appInfo: AppInfo,
    listedApps: MutableState<List<com.evdanix.app.notify.data.model.AppInfo>>,
    allSelected: MutableState<Boolean>
) {
    val onBack: () -> Unit = remember(appInfo) {
        {
            // Nothing is set when no app is chosen, or in Notify mode.
            if (appInfo.displayedApps.isNotEmpty()) {
                if (NotifyUtil.mode == NotifyMode.Expend) {
                    appInfo.commonSetStatusRepo.setAutoExtend(true)
                } else if (NotifyUtil.mode == NotifyMode.Resident) {
                    appInfo.commonSetStatusRepo.setShowTwoDialog(true)
                }
            }
        }
    }
    PageLayout.Page("选择应用", onBack = onBack, actions = { SelectAllButton(appInfo, listedApps, allSelected) })
}

/** Select-all button: selects every installed app, or clears the selection, then saves. */
@Composable
fun SelectAllButton(
    appInfo: AppInfo,
    listedApps: MutableState<List<com.evdanix.app.notify.data.model.AppInfo>>,
    allSelected: MutableState<Boolean>
) {
    IconButton(onClick = {
        // With an empty app list the button does nothing, and the flag keeps its value.
        if (listedApps.value.isNotEmpty()) {
            allSelected.value = !allSelected.value
            if (allSelected.value) {
                // Selecting all adds each package once, skipping ones already present.
                appInfo.appInfoList.value.forEach {
                    if (!appInfo.displayedApps.contains(it.packageName)) {
                        appInfo.displayedApps.add(it.packageName)
                    }
                }
            } else {
                appInfo.displayedApps.clear()
            }
            appInfo.saveSettings()
        }
    }) {
        Icon(if (allSelected.value) Icons.Outlined.Deselect else Icons.Outlined.SelectAll, null)
    }
}

/** The app list, or a loading line while it is empty; each switch edits the mode's list and saves. */
@Composable
fun AppInfoBodyContent(
    appInfo: AppInfo,
    listedApps: MutableState<List<com.evdanix.app.notify.data.model.AppInfo>>,
    padding: PaddingValues
) {
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        val apps = listedApps.value
        if (apps.isEmpty()) {
            item { SettingsComposables.LOADING_ITEM(this) }
        } else {
            items(apps.size) { i ->
                val info = apps[i]
                AppInfoItem(info, appInfo.displayedApps.contains(info.packageName), i == apps.size - 1) { enabled ->
                    if (enabled) appInfo.displayedApps.add(info.packageName)
                    else appInfo.displayedApps.remove(info.packageName)
                    appInfo.saveSettings()
                }
            }
        }
    }
}
