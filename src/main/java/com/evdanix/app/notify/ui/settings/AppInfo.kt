package com.evdanix.app.notify.ui.settings

import navigation.LocalNavController
import app.ui.settings.AppInfoBodyContent
import app.ui.settings.AppInfoContentLambda
import app.ui.settings.AppInfoLoader
import notify.NotifyMode
import notify.NotifyUtil
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.ui.BaseViewModel

/**
 * Settings screen for the list of apps used by the current notify mode; saveSettings writes that
 * list back on each change and on leaving.
 */
class AppInfo(
    val appInfoRepo: AppInfoRepo,
    val commonSetStatusRepo: CommonSetStatusRepo
) : BaseViewModel() {
    val appInfoList = appInfoRepo.appInfoList
    var displayedApps = mutableStateListOf<String>()

    @Composable
    override fun renderContent() {
        val navController = LocalNavController.current
        val appInfoListState = appInfoRepo.appInfoList.collectAsState()
        val mode = NotifyUtil.mode
        // The edited app list depends on the current notify mode
        displayedApps = remember {
            // Remembered without keys, so the list is chosen once, when the screen enters
            // composition; a later change of NotifyUtil.mode does not switch it.
            when(mode) {
                NotifyMode.Notify -> appInfoRepo.appNotifyList
                NotifyMode.Resident -> appInfoRepo.residentApps
                NotifyMode.Expend -> appInfoRepo.extendApps
            }
        }

        // The apps listed for this mode, and the all-selected flag of the top-bar button.
        val listedApps = remember { mutableStateOf(emptyList<com.evdanix.app.notify.data.model.AppInfo>()) }
        val allSelected = remember { mutableStateOf(true) }
        // Keyed on the repository list, so the filter runs again once the installed apps are
        // loaded.
        LaunchedEffect(appInfoListState.value) {
            AppInfoLoader(this@AppInfo, appInfoListState, listedApps, allSelected)
        }

        Scaffold(
            topBar = { AppInfoContentLambda(this,listedApps,allSelected) },
            content = { AppInfoBodyContent(this,listedApps,it) }
        )

        // Save runs before popping so the edits are stored before the screen leaves.
        BackHandler {
            saveSettings()
            navController.popBackStack()
        }
    }

    fun saveSettings() {
        val mode = NotifyUtil.mode
        when(mode) {
            NotifyMode.Notify -> appInfoRepo.saveOpenApp()
            NotifyMode.Resident -> {
                appInfoRepo.saveResident()
                // An empty resident list also turns the two-dialog setting off.
                if(displayedApps.isEmpty())
                    commonSetStatusRepo.setShowTwoDialog(false)
            }
            NotifyMode.Expend -> {
                appInfoRepo.saveExtend()
                // An empty extend list also turns auto-extend off.
                if(displayedApps.isEmpty())
                    commonSetStatusRepo.setAutoExtend(false)
            }
        }
    }
}
