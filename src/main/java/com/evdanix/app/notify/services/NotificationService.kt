/*
 * Mirrors notifications from the apps in appInfoRepo.appNotifyList, plus this app's own, into
 * notifyRepo and switches the controller type from them, while MediaPlaybackTracker follows media
 * sessions. onCreate fetches the repositories before anything else runs. onListenerConnected seeds
 * notifyRepo, starts media tracking and restores the dynamic flag. onListenerDisconnected and
 * onDestroy clear the flags and detach the session listener. When stopSys is on, posted
 * notifications are cancelled from the system and their keys are kept in cancelledKeys, so that
 * the removal this causes does not drop the repo copy.
 */
package com.evdanix.app.notify.services

import prefs.AppPreferences
import notify.AppUtils
import notify.MediaPlaybackTracker
import notify.NotifyUtil
import android.annotation.SuppressLint
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSessionManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.content.edit
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.NotifyStatusRepo
import com.evdanix.app.notify.data.repository.PhoneStatusRepo
import app.notify.lambdas.ServiceComponentImpl
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notify.MediaSessionListener

/**
 * Listener service that mirrors posted notifications into notifyRepo and switches the controller;
 * onCreate fills the repositories from the service component before super.onCreate(), as
 * DynamicService does (nothing generates Hilt's injector in this build).
 */
@AndroidEntryPoint
@SuppressLint("OverrideAbstract")
class NotificationService : NotificationListenerService()  {

    /**
     * Assigned by hand in onCreate, like the four fields below, so reading any of them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notifyRepo: NotifyStatusRepo

    @Inject
    lateinit var dynamicStatusRepo: DynamicStatusRepo

    @Inject
    lateinit var appInfoRepo: AppInfoRepo

    @Inject
    lateinit var commonSetStatusRepo: CommonSetStatusRepo

    @Inject
    lateinit var phoneStatusRepo: PhoneStatusRepo

    override fun onCreate() {
        // Each repository comes from a provider on the singleton component, so this service and
        // ControllerViewModel read the same instances.
        val appComponent =
            (ServiceComponentManager(this).generatedComponent() as ServiceComponentImpl).singletonComponent
        notifyRepo = appComponent.notifyStatusRepoProvider.get() as NotifyStatusRepo
        dynamicStatusRepo = appComponent.dynamicStatusRepoProvider.get() as DynamicStatusRepo
        appInfoRepo = appComponent.appInfoRepoProvider.get() as AppInfoRepo
        commonSetStatusRepo = appComponent.commonSetStatusRepoProvider.get() as CommonSetStatusRepo
        phoneStatusRepo = appComponent.phoneStatusRepoProvider.get() as PhoneStatusRepo
        super.onCreate()
        println("通知：创建")
    }

    override fun onDestroy() {
        // Both flags are cleared so the UI stops treating the listener as live. The teardown below
        // repeats onListenerDisconnected, because either callback may come without the other.
        dynamicStatusRepo.setDynamicOpen(false)
        dynamicStatusRepo.setNotifyOpen(false)
        // 停止监听媒体会话
        MediaPlaybackTracker.isPlaying = false
        // sessionListener and sessionManager are global slots filled by startMediaTracking. If
        // tracking never started, the listener is null and nothing is removed.
        val listener = MediaPlaybackTracker.sessionListener
        if (listener != null) {
            MediaPlaybackTracker.sessionManager?.removeOnActiveSessionsChangedListener(listener)
        }
        super.onDestroy()
    }


    override fun onListenerConnected() {
        super.onListenerConnected()
        dynamicStatusRepo.setNotifyOpen(true)
        // Notifications already showing at connect time are seeded here. Packages in
        // ignoredPackages are skipped first, then only appNotifyList members are added. Unlike
        // onNotificationPosted, there is no blank-text filter and no stopSys cancel.
        activeNotifications.forEach { sbn ->
            if(NotifyUtil.ignoredPackages.contains(sbn.packageName)){
                return@forEach
            }
            if (appInfoRepo.appNotifyList.contains(sbn.packageName)) {
                val extras = sbn.notification.extras
                val status = NotifyStatus(
                    sbn.key,
                    sbn.postTime,
                    sbn.packageName,
                    sbn.notification.contentIntent,
                    extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty(),
                    extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty(),
                    sbn.notification.smallIcon,
                    sbn.notification.getLargeIcon()
                )
                notifyRepo.addNotify(status)
            }
        }
        // Runs on the main dispatcher. The session listener that startMediaTracking registers is
        // the one onDestroy and onListenerDisconnected later remove.
        CoroutineScope(Dispatchers.Main).launch {
            startMediaTracking(this@NotificationService)
        }
        if(DynamicService.launchAppOnConnect){
            AppUtils.launchApp(this,packageName)
        }
        // Dynamic mode opens only if the saved flag, accessibility and overlay permission are all
        // true. For example, a saved value of true with overlays denied gives false. The stored
        // flag is then written as true whatever the outcome, so the next connection reads true.
        val isDynamicOpen = AppPreferences.sharedPreferences.getBoolean("isDynamicOpen",false)
        val hasPermission = dynamicStatusRepo.permission.value.isAccessibilityOpen
        dynamicStatusRepo.setDynamicOpen(isDynamicOpen && hasPermission && Settings.canDrawOverlays(this))
        AppPreferences.sharedPreferences.edit {
            putBoolean("isDynamicOpen", true)
        }
    }

    override fun onListenerDisconnected() {
        dynamicStatusRepo.setDynamicOpen(false)
        dynamicStatusRepo.setNotifyOpen(false)
        // 停止监听媒体会话
        MediaPlaybackTracker.isPlaying = false
        val listener = MediaPlaybackTracker.sessionListener
        if (listener != null) {
            MediaPlaybackTracker.sessionManager?.removeOnActiveSessionsChangedListener(listener)
        }
        super.onListenerDisconnected()
    }

    // 维护已取消通知的key
    val cancelledKeys = mutableListOf<String>()

    /**
     * Snapshots of commonStatus and serviceUI are taken at entry. The cancel block runs before any
     * early return, so a target app's notification can leave the system shade even when a later
     * filter keeps it out of the repo.
     */
    override fun
            onNotificationPosted(sbn: StatusBarNotification) {
        val commonStatus = commonSetStatusRepo.commonStatus.value
        val serviceUI = dynamicStatusRepo.serviceUI.value
        val isTargetApp = appInfoRepo.appNotifyList.contains(sbn.packageName)
        // The key is recorded before cancelNotification so that the onNotificationRemoved this
        // triggers finds it and keeps the repo entry.
        if (commonStatus.stopSys && dynamicStatusRepo.serviceUI.value.isDynamicOpen && isTargetApp) {
            cancelledKeys.add(sbn.key)
            cancelNotification(sbn.key)
            val notification =sbn.notification
            // For this one package, the sound lost by cancelling is played here instead. The
            // notification's own sound is used when set, otherwise the default notification
            // ringtone.
            if(sbn.packageName == "com.tencent.mm"){
                val sound = notification.sound
                if (sound == null) {
                    try {
                        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        val ringtone = RingtoneManager.getRingtone(this, uri)
                        ringtone?.play()
                    } catch (e: Exception) {
                        // Ringtone errors are only logged, so posting still goes on.
                        e.printStackTrace()
                    }
                } else {
                    // create returns null when the uri cannot be played, and then nothing plays;
                    // the player is released once the sound ends.
                    MediaPlayer.create(this, sound)?.run {
                        setOnCompletionListener { it.release() }
                        start()
                    }
                }
            }
        }
        super.onNotificationPosted(sbn)
        // Nothing reaches the repo while dynamic mode is closed.
        if (!serviceUI.isDynamicOpen) {
            return
        }
        // This app's own notifications pass even when it is not in appNotifyList.
        if (!isTargetApp && sbn.packageName != packageName) {
            return
        }

        // With hideInForeground, notifications from the app in front are dropped, unless that app
        // is this one.
        if (commonStatus.hideInForeground && AppUtils.foregroundPackage == sbn.packageName && AppUtils.foregroundPackage != packageName) {
            return
        }

        val extras = sbn.notification.extras

        val status = NotifyStatus(
            sbn.key,
            sbn.postTime,
            sbn.packageName,
            sbn.notification.contentIntent,
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty(),
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty(),
            sbn.notification.smallIcon,
            sbn.notification.getLargeIcon()
        )
        // Both fields must have non-blank text. For example, title "Hi" with empty content is
        // dropped.
        if (status.title.isBlank() || status.content.isBlank()) {
            return
        }
        notifyRepo.addNotify(status)
        // 横屏且未开启横屏显示时直接返回
        if (!commonStatus.horizontalShow && serviceUI.isHorizontal) {
            return
        }

        // 开启自动扩展且为扩展应用时，默认显示扩展页面
        if (commonStatus.autoExtend && appInfoRepo.extendApps.contains(sbn.packageName)) {
            phoneStatusRepo.setPhoneStatus(null)
            dynamicStatusRepo.setControllerType(ControllerType.Extend)
            return
            // 如果正在显示小按钮，则显示正常通知
        } else if (serviceUI.controllerType == ControllerType.Small) {
            phoneStatusRepo.setPhoneStatus(null)
            dynamicStatusRepo.setControllerType(ControllerType.Normal)
            return
        } else {
            return
        }

    }

    /**
     * A key in cancelledKeys keeps its repo entry when the system removes it, once: the removal that
     * answers this service's cancel takes the key out of the list.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        // remove drops one occurrence and reports whether it was there. A key added twice
        // therefore protects its entry on two removals.
        val cancelled = cancelledKeys.remove(sbn.key)
        // return@forEach only moves on to the next element, so every status with this key is
        // checked against the snapshot list.
        notifyRepo.notifies.value.forEach { status ->
            if (status.key == sbn.key) {
                // 过滤已取消的通知
                if (!cancelled) {
                    notifyRepo.removeNotify(status)
                }
                return@forEach
            }
        }
    }
}

/**
 * Starts media tracking for the connected listener: the tracker queries sessions through this
 * service's component, publishes to notifyRepo and follows session changes with a
 * MediaSessionListener, which runs once at once for the sessions already active.
 */
fun startMediaTracking(service: NotificationService) {
    // MediaSessionManager needs a component of an enabled notification listener to report
    // sessions, so this service's own class is passed.
    val manager = service.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
    val component = ComponentName(service, NotificationService::class.java)
    // These tracker fields are shared global state that the teardown paths read back. They are
    // filled before the listener is registered.
    MediaPlaybackTracker.sessionManager = manager
    MediaPlaybackTracker.notificationComponent = component
    MediaPlaybackTracker.statusRepo = service.dynamicStatusRepo
    MediaPlaybackTracker.statusCallback = { status -> service.notifyRepo.setMediaStatus(status) }
    val listener = MediaSessionListener(service, service.dynamicStatusRepo, service.phoneStatusRepo)
    MediaPlaybackTracker.sessionListener = listener
    manager.addOnActiveSessionsChangedListener(listener, component)
    // isPlaying is set before the first manual callback so the listener sees tracking as active.
    MediaPlaybackTracker.isPlaying = true
    listener.onActiveSessionsChanged(null)
}
