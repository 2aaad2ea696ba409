/*
 * Holds the overlay's live state in four state flows: permission flags, service UI state, user
 * settings and whether the dialog is open. Settings are read from shared preferences as JSON when
 * the repository is built, and every settings setter writes them back. Permission, service UI and
 * dialog changes stay in memory only. The screen width measured in init supplies the default
 * settings width of half the screen. The companion's observe collects dialogOpen and shows or
 * hides an overlay window to match.
 */
package com.evdanix.app.notify.data.repository

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.ui.unit.IntSize
import app.gesture.OverlayWindow
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.PermissionStatus
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.data.model.SettingsStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import preferences.sharedPreferences

class DynamicStatusRepo(val context: Context) {

    private val _permission: MutableStateFlow<PermissionStatus> =
        MutableStateFlow(PermissionStatus())
    val permission: StateFlow<PermissionStatus> = _permission.asStateFlow()

    private val _serviceUI: MutableStateFlow<ServiceUIStatus> = MutableStateFlow(ServiceUIStatus())
    val serviceUI: StateFlow<ServiceUIStatus> = _serviceUI.asStateFlow()

    private val _settings: MutableStateFlow<SettingsStatus> = MutableStateFlow(SettingsStatus())
    val settings: StateFlow<SettingsStatus> = _settings.asStateFlow()

    private val _dialogOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val dialogOpen: StateFlow<Boolean> = _dialogOpen.asStateFlow()

    /**
     * Overwritten in init before any method runs; halved to give the default settings width.
     */
    private var width = 1080

    /**
     * Serializes the whole current settings value under the "settings" key, and apply writes
     * asynchronously. An OutOfMemoryError is caught and printed, so the in-memory value stays
     * updated even if nothing is stored.
     */
    private fun saveSettings() {
        try {
            val json = Gson().toJson(_settings.value)
            val editor = sharedPreferences.edit()
            editor.putString("settings", json)
            editor.apply()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    init {
        // Screen width; on API 30+ the status bar's side insets are excluded
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = manager.currentWindowMetrics
            val insets = metrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
            // For example, bounds 2400 wide with a 100-pixel left inset and no right inset gives
            // 2300.
            metrics.bounds.width() - (insets.right + insets.left)
        } else {
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }

        // A ClassCastException means the key holds a non-string value; s then stays null and the
        // half-width default is used.
        var s: String? = null
        try {
            s = sharedPreferences.getString("settings", null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        val status = SettingsStatus()
        var loaded = status
        if (s != null) {
            try {
                // On malformed JSON, loaded stays the plain SettingsStatus() default, without the
                // half-width adjustment.
                loaded = Gson().fromJson(s, SettingsStatus::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        } else {
            // Nothing is saved here; the default reaches preferences only after a setter runs. For
            // example, width 1080 gives 540.
            loaded = status.copy(width = width / 2)
        }
        _settings.update { loaded }
    }

    /**
     * Discards the current value; every field returns to its default except width, which becomes
     * half the screen, then the result is persisted.
     */
    fun reset() {
        _settings.update { current ->
            SettingsStatus(width = width / 2)
        }
        saveSettings()
    }

    fun setAngle(angle: Int) {
        _settings.update { it.copy(angle = angle) }
        saveSettings()
    }

    /**
     * Centered sets x to 0; otherwise x becomes minus half the current service UI width, e.g. 300
     * gives -150. setXDistance already saves, so settings are written twice.
     */
    fun setCenter(center: Boolean) {
        _settings.update { it.copy(isCenter = center) }
        setXDistance(if (center) 0 else -serviceUI.value.size.width / 2)
        saveSettings()
    }

    /**
     * Service UI state is never persisted and starts from ServiceUIStatus() defaults on each
     * construction.
     */
    fun setControllerType(type: ControllerType) {
        _serviceUI.update { it.copy(controllerType = type) }
    }

    fun setDialogOpen(isOpen: Boolean) {
        _dialogOpen.update { isOpen }
    }

    fun setDynamicOpen(open: Boolean) {
        _serviceUI.update { it.copy(isDynamicOpen = open) }
    }

    fun setHeight(height: Int) {
        _settings.update { it.copy(height = height) }
        saveSettings()
    }

    fun setHoleAlpha(alpha: Int) {
        _settings.update { it.copy(holeAlpha = alpha) }
        saveSettings()
    }

    fun setHoleRadius(radius: Int) {
        _settings.update { it.copy(holeRadius = radius) }
        saveSettings()
    }

    fun setHoleX(x: Int) {
        _settings.update { it.copy(holeX = x) }
        saveSettings()
    }

    fun setHoleY(y: Int) {
        _settings.update { it.copy(holeY = y) }
        saveSettings()
    }

    fun setIsHorizontal(isHorizontal: Boolean) {
        _serviceUI.update { it.copy(isHorizontal = isHorizontal) }
    }

    fun setMaxWidth(width: Int) {
        _settings.update { it.copy(maxPopupWidth = width) }
        saveSettings()
    }

    fun setMaxYDistance(yDistance: Int) {
        _settings.update { it.copy(maxY = yDistance) }
        saveSettings()
    }

    /**
     * Permission flags are held in memory only, so callers must set them again after the
     * repository is rebuilt.
     */
    fun setNotifyOpen(isOpen: Boolean) {
        _permission.update { it.copy(isNotifyOpen = isOpen) }
    }

    fun setOverlayOpen(isOpen: Boolean) {
        _permission.update { it.copy(isOverlayEnabled = isOpen) }
    }

    fun setAccessibilityOpen(isOpen: Boolean) {
        _permission.update { it.copy(isAccessibilityOpen = isOpen) }
    }

    fun setScreenOn(isOpen: Boolean) {
        _serviceUI.update { it.copy(isScreenOn = isOpen) }
    }

    fun setServiceUISize(size: IntSize) {
        _serviceUI.update { it.copy(size = size) }
    }

    fun setWidth(width: Int) {
        _settings.update { it.copy(width = width) }
        saveSettings()
    }

    fun setXDistance(xDistance: Int) {
        _settings.update { it.copy(x = xDistance) }
        saveSettings()
    }

    fun setYDistance(yDistance: Int) {
        _settings.update { it.copy(y = yDistance) }
        saveSettings()
    }

    /**
     * Plain mutable property outside every flow, so collectors are not told when it changes.
     */
    var atPosition = false

    companion object {
        /**
         * Shows the dialog window while dialogOpen is true, full screen and focusable (the search
         * box needs the keyboard), and removes it when dialogOpen turns false.
         */
        suspend fun observe(window: OverlayWindow, repo: DynamicStatusRepo) {
            // collect does not return while the flow is active, so observe suspends until its
            // coroutine is cancelled; the current value is handled at once.
            repo.dialogOpen.collect { open ->
                if (open) {
                    window.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    window.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                    // The bitwise and with the inverse clears only FLAG_NOT_FOCUSABLE and keeps
                    // every other flag; hide does not set it again.
                    window.layoutParams.flags =
                        window.layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
                    window.show()
                } else {
                    window.hide()
                }
            }
        }
    }
}
