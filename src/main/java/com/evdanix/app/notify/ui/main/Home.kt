/*
 * Renders the main screen and handles the dynamic on/off switch. It reads the installed version
 * code and the service UI and permission flows from dynamicStatusRepo, and passes them into
 * MainTopAppBar and HomeContent. applyDynamicOpen writes the switch to shared preferences and to
 * the repo; switching it off also resets the controller and cancels scheduled tasks.
 */
package com.evdanix.app.notify.ui.main

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.navigation.HomeActionClick
import app.navigation.HomeAssessCheckSuspend
import app.navigation.HomeContent
import app.navigation.MainTopAppBar
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.VersionRepo
import com.evdanix.app.notify.ui.BaseViewModel
import notify.DelayedTaskScheduler
import notify.NotifyUtil
import prefs.AppPreferences

class Home(
    val dynamicStatusRepo: DynamicStatusRepo,
    val versionRepo: VersionRepo,
    val appInfoRepo: AppInfoRepo
): BaseViewModel() {

    @Composable
    override fun renderContent() {
        // Keyed on Unit, so HomeAssessCheckSuspend runs once each time the screen enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) { HomeAssessCheckSuspend(this@Home)(this) }
        // This call is not wrapped in an effect, so it repeats on every recomposition.
        NotifyUtil.initPermission(getActivity(), HomeActionClick(this, 0))
        // Installed version code; 1 in preview mode or when the package info is missing
        val appVer = if (LocalInspectionMode.current) 1 else {
            val context = LocalContext.current
            context.packageManager.getPackageInfo(context.packageName, 0)?.versionCode ?: 1
        }
        // collectAsState recomposes the screen whenever either repo flow emits a new value.
        val serviceUI by dynamicStatusRepo.serviceUI.collectAsState()
        val permission by dynamicStatusRepo.permission.collectAsState()
        // True only when all three flags hold; for example, notifications and accessibility on but
        // overlay off gives false for both the top bar and the content.
        val permissionMeet = permission.run {
            isNotifyOpen && isAccessibilityOpen && isOverlayEnabled
        }
        Scaffold(
            topBar = {
                MainTopAppBar(this@Home, permissionMeet)
            },
            content = { paddingValues ->
                HomeContent(
                    paddingValues,
                    this@Home,
                    permissionMeet,
                    serviceUI,
                    appVer
                )
            }
        )
    }

    /**
     * Preferences are saved first with apply, which writes asynchronously. Turning the switch off
     * forces ControllerType.Small and drops all delayed tasks. Turning it on leaves both
     * untouched.
     */
    fun applyDynamicOpen(isOpen: Boolean){
        val editor = AppPreferences.sharedPreferences.edit()
        editor.putBoolean("isDynamicOpen", isOpen)
        editor.apply()
        dynamicStatusRepo.setDynamicOpen(isOpen)
        if (!isOpen){
            dynamicStatusRepo.setControllerType(ControllerType.Small)
            DelayedTaskScheduler.cancelAll()
        }
    }

}
