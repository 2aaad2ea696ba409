package app.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdanix.app.notify.ui.settings.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notify.AppUtils
import notify.NotifyMode
import notify.NotifyUtil

suspend fun AppInfoLoader(
    appInfo: AppInfo,
    installedApps: State<List<com.evdanix.app.notify.data.model.AppInfo>>,
    listedApps: MutableState<List<com.evdanix.app.notify.data.model.AppInfo>>,
    allSelected: MutableState<Boolean>
){
    // The filter runs on the default dispatcher, and this call returns only after it finishes.
    withContext(Dispatchers.Default){
        // An empty list triggers a refresh from the activity before any filtering.
        if (installedApps.value.isEmpty()) {
            AppUtils.refreshAppList(appInfo.getActivity(), appInfo.appInfoRepo)
        }
        // In expand mode only apps with notifications enabled are listed, in source order.
        listedApps.value = if (NotifyUtil.mode == NotifyMode.Expend) {
            installedApps.value.filter { appInfo.appInfoRepo.appNotifyList.contains(it.packageName) }
        } else {
            installedApps.value
        }
        // True when every listed app is already among the displayed ones (also for an empty list).
        // The flag is written only after the list, so readers see both values together.
        allSelected.value = listedApps.value.all { appInfo.displayedApps.contains(it.packageName) }
    }
}
