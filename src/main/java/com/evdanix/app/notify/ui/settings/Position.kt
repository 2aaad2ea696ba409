/*
 * Shows the position settings screen while the controller is previewed, and moves the controller
 * when the screen is left. On entry it sets dynamicStatusRepo.atPosition. If any permission is
 * missing, it also cancels pending delayed tasks and shrinks the controller to Small.
 * leavePosition clears the flag and picks the next step from the current controller type, and
 * enterNormalMode and enterExtendMode set a type and schedule a follow-up. Each action is a
 * PositionButtonAction whose integer code, 0 to 6, selects what it does.
 */
package com.evdanix.app.notify.ui.settings

import app.navigation.ToggleButtonContent
import app.ui.settings.PositionButtonAction
import app.ui.settings.PositionContentView
import notify.DelayedTaskScheduler
import notify.NotifyUtil
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo
import com.evdanix.app.notify.ui.BaseViewModel
import widgets.PageLayout

class Position(
    @JvmField val dynamicStatusRepo: DynamicStatusRepo,
    @JvmField val commonSetStatusRepo: CommonSetStatusRepo,
    @JvmField val phoneStatusRepo: PhoneStatusRepo
): BaseViewModel() {

    @Composable
    override fun renderContent() {

        val activity = getActivity()
        NotifyUtil.initPermission(activity,autoStart = PositionButtonAction(this, 0))

        val settings = dynamicStatusRepo.settings.collectAsState()
        val serviceUI = dynamicStatusRepo.serviceUI.collectAsState()
        val permissions = dynamicStatusRepo.permission.collectAsState()
        // This is true only when the notification, accessibility and overlay flags are all set,
        // and it is recomputed whenever the permission flow emits.
        val allPermissionGranted = permissions.value.isNotifyOpen && permissions.value.isAccessibilityOpen && permissions.value.isOverlayEnabled
        // Keyed on Unit, this runs once per entry into composition and sees only the permission
        // result from that first composition.
        LaunchedEffect(Unit) {
            // The position is marked reached whether or not the permissions are granted.
            dynamicStatusRepo.atPosition = true
            if (!allPermissionGranted) {
                DelayedTaskScheduler.cancelAll()
                dynamicStatusRepo.setControllerType(ControllerType.Small)
            }
        }

        Scaffold(
            topBar = { ContentTopBar(allPermissionGranted, this) },
            content = {
                PositionContentView(this,settings,serviceUI,it)
            }
        )

        BackHandler {
            // PositionButtonAction returns a callback, and the trailing call runs it right away
            // with code 1.
            PositionButtonAction(this, 1)()
        }
    }


    fun leavePosition() {
        dynamicStatusRepo.atPosition = false
        // Only the first matching branch runs, with repository values read at call time. Normal
        // passes autoHideSmallTime and alwaysShow to scheduleTaskIfEnabled with code 2, and Extend
        // schedules code 3 after a fixed 500. A Small controller without alwaysShow is left as it
        // is.
        when {
            dynamicStatusRepo.serviceUI.value.controllerType == ControllerType.Normal -> {
                DelayedTaskScheduler.scheduleTaskIfEnabled(
                    delay = commonSetStatusRepo.commonStatus.value.autoHideSmallTime,
                    alwaysShow = commonSetStatusRepo.commonStatus.value.alwaysShow,
                    action = PositionButtonAction(this, 2)
                )
            }
            dynamicStatusRepo.serviceUI.value.controllerType == ControllerType.Extend -> {
                DelayedTaskScheduler.scheduleTask(
                    delay = 500,
                    action = PositionButtonAction(this, 3)
                )
            }
            dynamicStatusRepo.serviceUI.value.controllerType == ControllerType.Small && commonSetStatusRepo.commonStatus.value.alwaysShow -> {
                dynamicStatusRepo.setControllerType(ControllerType.Normal)
            }
        }
    }

    companion object {

        @JvmStatic
        fun enterNormalMode(position: Position) {
            position.dynamicStatusRepo.setControllerType(ControllerType.Normal)
            // Unlike enterExtendMode, this uses scheduleTaskIfEnabled and also passes alwaysShow
            // along with the delay for code 4.
            DelayedTaskScheduler.scheduleTaskIfEnabled(
                delay = position.commonSetStatusRepo.commonStatus.value.autoHideSmallTime,
                alwaysShow = position.commonSetStatusRepo.commonStatus.value.alwaysShow,
                action = PositionButtonAction(position, 4)
            )
        }

        @JvmStatic
        fun enterExtendMode(position: Position) {
            position.dynamicStatusRepo.setControllerType(ControllerType.Extend)
            DelayedTaskScheduler.scheduleTask(
                delay = position.commonSetStatusRepo.commonStatus.value.autoHideExtendTime,
                action = PositionButtonAction(position, 5)
            )
        }
    }


}

/**
 * Title bar "位置": the back arrow navigates up and then leaves the preview; the play button turns
 * the island on, or asks for the missing permissions.
 */
@Composable
fun ContentTopBar(allGranted: Boolean, position: Position) {
    // remember keyed on position keeps one back callback across recompositions and builds a new
    // one only for a different Position instance.
    PageLayout.Page("位置", onBack = remember(position) { PositionButtonAction(position, 6) }, actions = {
        ToggleButtonContent(position, allGranted, 1)(this)
    })
}
