package com.evdanix.app.notify.ui.settings

import navigation.NavControllerLocal
import app.ui.settings.AppInfoBodyContent
import app.ui.settings.AppInfoContentLambda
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
import collections.C_2

/**
 * Settings screen for the list of apps used by the current notify mode; saveSettings writes that
 * list back on leaving.
 */
class AppInfo(
    private val appInfoRepo: AppInfoRepo,
    private val commonSetStatusRepo: CommonSetStatusRepo
) : BaseViewModel() {
    val appInfoList = appInfoRepo.appInfoList
    var displayedApps = mutableStateListOf<String>()

    @Composable
    override fun renderContent() {
        val navController = NavControllerLocal.current
        val appInfoListState = appInfoRepo.appInfoList.collectAsState()
        val bracketsType = NotifyUtil.mode
        // The edited app list depends on the current notify mode
        displayedApps = remember {
            // Remembered without keys, so the list is chosen once, when the screen enters
            // composition; a later change of NotifyUtil.mode does not switch it.
            when(bracketsType) {
                NotifyMode.MODE_NOTIFY -> appInfoRepo.appNotifyList
                NotifyMode.MODE_RESIDENT -> appInfoRepo.residentApps
                NotifyMode.MODE_EXTEND -> appInfoRepo.extendApps
            }
        }

        val selectItem = remember { mutableStateOf(C_2.a) }
        val expanded = remember { mutableStateOf(true) }
        LaunchedEffect(Unit) {
            appInfoListState.value.forEach {
                item ->
                if(displayedApps.contains(item.packageName) && !expanded.value) {
                    selectItem.value = item
                }
            }
            // The menu starts expanded and is collapsed once, after the first scan of the app
            // list.
            expanded.value = false
        }

        Scaffold(
            topBar = { AppInfoContentLambda(this,selectItem,expanded) },
            content = { AppInfoBodyContent(this,selectItem) }
        )

        // Save runs before popping so the edits are stored before the screen leaves.
        BackHandler {
            saveSettings()
            navController.popBackStack()
        }
    }

    fun saveSettings() {
        val bracketsType = NotifyUtil.mode
        when(bracketsType) {
            NotifyMode.MODE_NOTIFY -> appInfoRepo.saveOpenApp()
            NotifyMode.MODE_RESIDENT -> {
                appInfoRepo.saveResident()
                // An empty resident list also turns the two-dialog setting off.
                if(displayedApps.isEmpty())
                    commonSetStatusRepo.setShowTwoDialog(false)
            }
            NotifyMode.MODE_EXTEND -> {
                appInfoRepo.saveExtend()
                // An empty extend list also turns auto-extend off.
                if(displayedApps.isEmpty())
                    commonSetStatusRepo.setAutoExtend(false)
            }
        }
    }
}
