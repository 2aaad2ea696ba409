/*
 * Activity that hosts Entry's Compose content and turns mock-event intents into island state
 * changes in DynamicStatusRepo. The two lateinit repositories must be set by the time onCreate
 * calls handleIntent. onResume refreshes the overlay-permission flag each time the activity comes
 * back.
 */
package com.evdanix.app.notify

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import navigation.Entry
import notify.DelayedTaskScheduler
import prefs.AppPreferences

class MainActivity : Hilt_MainActivity() {
    lateinit var dynamicStatusRepo: DynamicStatusRepo
    lateinit var commonSetStatusRepo: CommonSetStatusRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hint shows once per launch, at most once a day (HomeAssessCheckSuspend moves hintTime).
        showHint = System.currentTimeMillis() >= AppPreferences.sharedPreferences.getLong("hintTime", 0)
        setContent {
            // Added before Entry's content, so back handlers inside pages, registered later, get
            // the first chance; this one finishes the activity otherwise.
            BackHandler { finish() }
            Entry.show()
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        dynamicStatusRepo.setOverlayOpen(Settings.canDrawOverlays(this))
    }

    /** The Guide's "用我试试" sends a mock event: the island shows itself, then hides as configured. */
    private fun handleIntent(intent: Intent) {
        if (intent.action != "action_mock_event") return
        // A missing isDismiss extra counts as false, so the event shows the island.
        if (intent.getBooleanExtra("isDismiss", false)) {
            dynamicStatusRepo.setControllerType(ControllerType.Small)
            DelayedTaskScheduler.cancelAll()
        } else {
            // Read once here, so the delay and alwaysShow used are the values at intent time.
            val common = commonSetStatusRepo.commonStatus.value
            dynamicStatusRepo.setControllerType(ControllerType.Normal)
            DelayedTaskScheduler.scheduleTaskIfEnabled(common.autoHideSmallTime, {
                dynamicStatusRepo.setControllerType(ControllerType.Small)
            }, common.alwaysShow)
        }
    }

    companion object {
        /**
         * Kept in the companion, so the value is shared by every MainActivity instance and
         * rewritten on each onCreate.
         */
        var showHint = false
    }
}
