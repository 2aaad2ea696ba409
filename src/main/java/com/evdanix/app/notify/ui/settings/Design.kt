/*
 * Builds the appearance settings screen from the collected design status and two menu flags, under
 * a title bar with a play button. DesignAction turns an integer code into a callback: 0 goes to
 * the permission check as its start handler, and 1 runs from the button.
 */
package com.evdanix.app.notify.ui.settings

import app.ui.settings.DesignAction
import app.ui.settings.DesignContentView
import notify.NotifyUtil
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DesignStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.ui.BaseViewModel
import widgets.PageLayout

class Design(
    @JvmField val designStatusRepo: DesignStatusRepo,
    @JvmField val dynamicStatusRepo: DynamicStatusRepo,
    commonSetStatusRepo: CommonSetStatusRepo,
): BaseViewModel() {

    @Composable
    override fun renderContent() {

        val activity = getActivity()
        // This is called on every recomposition, so the permission check and its handler are
        // passed again each time the screen redraws.
        NotifyUtil.initPermission(activity,autoStart = DesignAction(this, 0))

        val design = designStatusRepo.designStatus.collectAsState()
        // Both dropdown flags start closed and are kept separate, so opening one menu leaves the
        // other unchanged.
        val scrollSpeedMenuExpanded = remember { mutableStateOf(false) }
        val musicTypeMenuExpanded = remember { mutableStateOf(false) }
        Scaffold(
            topBar = { DesignTopBar() },
            content = { DesignContentView(
                this,
                design,
                musicTypeMenuExpanded,
                scrollSpeedMenuExpanded
            )(it) }
        )
    }

    /** Title bar "外观"; its play button turns the island on (or asks for the permissions). */
    @Composable
    fun DesignTopBar() {
        PageLayout.Page("外观", actions = {
            IconButton(onClick = DesignAction(this@Design, 1)) { Icon(Icons.Outlined.PlayCircle, null) }
        })
    }
}
