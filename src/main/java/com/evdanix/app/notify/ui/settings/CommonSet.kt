package com.evdanix.app.notify.ui.settings

import app.ui.settings.CommonSetPanel
import notify.NotifyUtil
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.ui.BaseViewModel

/**
 * Screen for the common settings; the panel reads state from three repos.
 */
class CommonSet(
    private val commonSetStatusRepo: CommonSetStatusRepo,
    private val appInfoRepo: AppInfoRepo,
    private val dynamicStatusRepo: DynamicStatusRepo,
): BaseViewModel() {

    private val modeList = listOf( "打开程序", "展开弹窗", "隐藏弹窗")

    @Composable
    override fun renderContent() {
        val activity = getActivity()
        // Runs on every recomposition, not once; the callback marks the permission as held.
        NotifyUtil.initPermission(activity,autoStart = {
            dynamicStatusRepo.setPermissionHold(true)
        })

        val commonSet = commonSetStatusRepo.commonStatus.collectAsState()
        // Passed straight from the repo, not collected as state like the other values.
        val residentApps = appInfoRepo.residentApps
        val serviceUI = dynamicStatusRepo.serviceUI.collectAsState()
        val menuButtonExpanded = remember { mutableStateOf(false) }

        Scaffold(
            topBar = { AutoSetTopBar() },
            content = {
                CommonSetPanel(
                    this,
                    commonSet,
                    residentApps,
                    menuButtonExpanded,
                    serviceUI
                )
            }
        )
    }

    companion object {
        /**
         * Helper so callers outside a composable can flip a boolean state.
         */
        fun setStateValue(
            stateData: MutableState<Boolean>,
            change: Boolean
        ) {
            stateData.value = change
        }
    }
}
