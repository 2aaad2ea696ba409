/*
 * Builds the general settings screen. It collects the common status and service UI flows as
 * Compose state, passes them with the resident app list and a menu flag to CommonSetPanel, and
 * shows a title bar with a play button above. CommonSetClickAction turns an integer code into the
 * callback for each action: 0 goes to the permission check as its start handler, and 1 runs from
 * the button. The companion's setStateValue lets Java callers write a Compose boolean state.
 */
package com.evdanix.app.notify.ui.settings

import app.ui.settings.CommonSetClickAction
import app.ui.settings.CommonSetPanel
import notify.NotifyUtil
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import widgets.PageLayout

class CommonSet(
    @JvmField val commonSetStatusRepo: CommonSetStatusRepo,
    @JvmField val appInfoRepo: AppInfoRepo,
    @JvmField val dynamicStatusRepo: DynamicStatusRepo,
): BaseViewModel() {

    val modeLabels = mutableListOf( "打开程序", "展开弹窗", "隐藏弹窗")

    @Composable
    override fun renderContent() {
        val activity = getActivity()
        // Runs on every recomposition, not once; the callback tells the user the permission is missing.
        NotifyUtil.initPermission(activity,autoStart = CommonSetClickAction(this, 0))

        // Each flow collected here recomposes the screen when it emits, while residentApps is
        // passed on without being collected.
        val commonSet = commonSetStatusRepo.commonStatus.collectAsState()
        val residentApps = appInfoRepo.residentApps
        val serviceUI = dynamicStatusRepo.serviceUI.collectAsState()
        // Because it is remembered, the menu flag keeps its value across recompositions and starts
        // closed each time the screen enters composition.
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
                )(it)
            }
        )
    }

    /** Title bar "通用"; its play button turns the island on (or asks for the permissions). */
    @Composable
    fun AutoSetTopBar() {
        PageLayout.Page("通用", actions = {
            IconButton(onClick = CommonSetClickAction(this@CommonSet, 1)) { Icon(Icons.Outlined.PlayCircle, null) }
        })
    }

    companion object {
        @JvmStatic
        fun setStateValue(
            stateData: MutableState<Boolean>,
            change: Boolean
        ) {
            // Writing value makes every composable that reads this state recompose.
            stateData.value = change
        }
    }
}
