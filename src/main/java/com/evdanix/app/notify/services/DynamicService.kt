/*
 * Runs an accessibility service that is also the lifecycle owner and back-press dispatcher owner
 * for its overlay windows, with the lifecycle taken from ViewOwner. onCreate restores saved state,
 * moves the lifecycle to resumed and pulls the repositories from the Hilt singleton component.
 * onServiceConnected, which needs those repositories, creates two overlay windows, registers a
 * PhoneStatusReceiver for system broadcasts and decides whether the dynamic view starts open.
 * onDestroy marks the service closed and removes the receiver and the media-session listener.
 */
package com.evdanix.app.notify.services

import app.gesture.OverlayWindow

import app.notify.lambdas.ServiceComponentImpl

import notify.AppUtils
import notify.DelayedTaskScheduler
import notify.MediaPlaybackTracker
import notify.PhoneStatusReceiver

import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import prefs.AppPreferences

import android.accessibilityservice.AccessibilityService
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DesignStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.NotifyStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo
import com.evdanix.app.notify.services.ui.ViewOwner

class DynamicService : AccessibilityService(), OnBackPressedDispatcherOwner, GeneratedComponentManager<Any> {
    /**
     * Volatile so the double-checked lock in generatedComponent sees a manager created on another
     * thread.
     */
    @Volatile
    public var componentManager: ServiceComponentManager? = null

    lateinit var windowManager: WindowManager
    private var overlayWindow: OverlayWindow? = null
    private var dialogWindow: OverlayWindow? = null

    /**
     * Assigned once in injectDependencies during onCreate, and then read by the configuration,
     * connect and destroy callbacks.
     */
    lateinit var dynamicStatusRepo: DynamicStatusRepo

    lateinit var notifyRepo: NotifyStatusRepo

    lateinit var appInfoRepo: AppInfoRepo

    lateinit var commonSetStatusRepo: CommonSetStatusRepo

    lateinit var designStatusRepo: DesignStatusRepo
    lateinit var phoneStatusRepo: PhoneStatusRepo



    override fun generatedComponent(): Any {
        // The unsynchronized check skips the lock once the manager exists, and the second check
        // inside stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }



    private val lock = Any()
    /**
     * Makes a repeated injectDependencies call leave the repositories as they are.
     */
    private var injected = false

    val viewOwner = ViewOwner()
    override val lifecycle: Lifecycle
        get() = viewOwner.lifecycle

    private val backPressedDispatcher = OnBackPressedDispatcher(null)
    override val onBackPressedDispatcher: OnBackPressedDispatcher
        get() = backPressedDispatcher

    override fun onCreate() {
        // Restoring with null state happens while the lifecycle is still in its initial state,
        // which SavedStateRegistryController requires.
        viewOwner.savedStateRegistryController.performRestore(null)
        // Moving straight to RESUMED lets coroutines in viewOwner.lifecycleScope run from creation
        // until ON_DESTROY in onDestroy.
        viewOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        injectDependencies()
    }

    private fun injectDependencies() {
        if (!injected) {
            injected = true
            val appComponent = (generatedComponent() as ServiceComponentImpl).singletonComponent
            dynamicStatusRepo = appComponent.dynamicStatusRepoProvider.get() as DynamicStatusRepo
            notifyRepo = appComponent.notifyStatusRepoProvider.get() as NotifyStatusRepo
            appInfoRepo = appComponent.appInfoRepoProvider.get() as AppInfoRepo
            commonSetStatusRepo = appComponent.commonSetStatusRepoProvider.get() as CommonSetStatusRepo
            designStatusRepo = appComponent.designStatusRepoProvider.get() as DesignStatusRepo
            phoneStatusRepo = appComponent.phoneStatusRepoProvider.get() as PhoneStatusRepo
        }
        // super.onCreate is reached only through here, after the repositories are set.
        super.onCreate()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event != null && event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Only window-state changes update the foreground package, and a null package name
            // stores null.
            AppUtils.foregroundPackage = event.packageName?.toString()
        }

    }

    override fun onInterrupt() {
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        dynamicStatusRepo.setIsHorizontal(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        // In landscape with horizontalShow off, the view collapses to the Small controller and
        // every pending delayed task is cancelled; portrait leaves the controller type unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!commonSetStatusRepo.commonStatus.value.horizontalShow) {
                dynamicStatusRepo.setControllerType(ControllerType.Small)
                DelayedTaskScheduler.cancelAll()
            }
        }
        // overlayWindow stays null until onServiceConnected, so a change before that skips the
        // width check.
        overlayWindow?.checkLayoutWidth()
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        // ON_DESTROY cancels viewOwner.lifecycleScope, which also stops the overlay-permission
        // poll started in onServiceConnected.
        viewOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        dynamicStatusRepo.setAccessibilityOpen(false)
        dynamicStatusRepo.setDynamicOpen(false)
        // phoneStatusReceiver is set in onServiceConnected and cleared here, so this unregisters only a
        // receiver that was registered and not yet unregistered.
        AppUtils.phoneStatusReceiver?.let {
            unregisterReceiver(it)
            AppUtils.phoneStatusReceiver = null
        }
        MediaPlaybackTracker.isPlaying = false
        // If the listener or the session manager is null, nothing is removed.
        MediaPlaybackTracker.sessionListener?.let { listener ->
            MediaPlaybackTracker.sessionManager?.removeOnActiveSessionsChangedListener(listener)
        }
        super.onDestroy()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        // launchAppOnConnect lives in the companion object, so it is shared by the whole process
        // and read on each connection.
        if (launchAppOnConnect) AppUtils.launchApp(this, packageName)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // The two windows differ only in the second argument: 0 for overlayWindow and 1 for
        // dialogWindow.
        overlayWindow = OverlayWindow(this, 0)
        dialogWindow = OverlayWindow(this, 1)
        dynamicStatusRepo.setAccessibilityOpen(true)
        // The receiver gets the common settings value as read at connect time.
        AppUtils.phoneStatusReceiver =
            PhoneStatusReceiver(
                dynamicStatusRepo,
                phoneStatusRepo,
                commonSetStatusRepo.commonStatus.value
            )
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        registerReceiver(AppUtils.phoneStatusReceiver, filter)
        // Without overlay permission, a coroutine checks once per second until it is granted and
        // then opens the dynamic view. It stops earlier only if the lifecycle is destroyed.
        if (!Settings.canDrawOverlays(this)) {
            viewOwner.lifecycleScope.launch {
                // wait until the overlay permission is granted
                while (!Settings.canDrawOverlays(this@DynamicService)) {
                    delay(1000)
                }
                dynamicStatusRepo.setDynamicOpen(true)
            }
        }
        // The view starts open only if the saved isDynamicOpen flag, notification permission and
        // overlay permission all hold. When the permission is missing, the poll above suspends at
        // its first delay, so this sets false first and the poll sets true later. The flag is then
        // saved as true, so a first connection with no saved value starts closed and the next one
        // reads true.
        AppPreferences.sharedPreferences.run {
            val isDynamicOpen = getBoolean("isDynamicOpen", false)
            val permissionStatus = dynamicStatusRepo.permission.value
            val isOpen = isDynamicOpen && permissionStatus.isNotifyOpen &&
                    Settings.canDrawOverlays(this@DynamicService)
            dynamicStatusRepo.setDynamicOpen(isOpen)
            edit {
                putBoolean("isDynamicOpen", true)
            }
        }
    }

    companion object {
        //服务连接后是否启动应用
        var launchAppOnConnect: Boolean = false

    }

}
