/*
 * Owns one floating window and the ComposeView it hosts, and adds, moves and removes it through
 * the service's WindowManager. The layout params are built once at construction, and
 * LayoutUpdateAction changes them in place before calling updateLayout. show, hide and
 * updateLayout hold one mutex and switch to the main thread for WindowManager calls, so they never
 * overlap with each other. Each of them checks whether the view has a parent, meaning it is
 * attached, before acting. The view and its view model are created on first use and reused across
 * show and hide cycles.
 */
package app.gesture

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.dialog.DialogView
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.services.DynamicService
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Kind 0 hosts the controller view and any other kind hosts the dialog view. Each builds its layout
 * params at construction; kind 0 starts the show/hide, layout and size observers, kind 1 follows
 * the dialog flag.
 */
class OverlayWindow(
    val service: DynamicService,
    private val kind: Int,
) {
    /**
     * Null until the first show, and kept after hide so the next show re-adds the same view.
     */
    var composeView: ComposeView? = null

    /**
     * Lazy, so it is built on first use. It belongs to this window, so the same instance is reused
     * when the view is added again.
     */
    val viewModel: ViewModel by lazy {
        when (kind) {
            0 -> ControllerViewModel(this)
            else -> DialogViewModel(this)
        }
    }

    private val windowManager: WindowManager = service.windowManager

    /**
     * Serialises show, hide and updateLayout so an add cannot race a remove or an update of the
     * same view.
     */
    private val mutex = Mutex()

    /**
     * Mutated in place by LayoutUpdateAction; a change only reaches an attached window when
     * updateLayout runs.
     */
    lateinit var layoutParams: WindowManager.LayoutParams

    init {
        // Starts at 0 by 0 as a non-accessibility overlay; the sync coroutines set the real
        // position and size.
        layoutParams = createLayoutParams(false)
        val repo = service.dynamicStatusRepo
        // Kind 0 stores the window size first so that Extend sizing has a value, then starts three
        // collectors in the service's lifecycle scope, which stop when that scope is cancelled.
        if (kind == 0) {
            checkLayoutWidth()
            val serviceUI = repo.serviceUI
            val settings = repo.settings
            val commonStatus = service.commonSetStatusRepo.commonStatus
            service.lifecycleScope.launch(block = ServiceStatusSyncCoroutine(serviceUI, commonStatus, this))
            service.lifecycleScope.launch(block = LayoutSyncCoroutine(settings, service, serviceUI, this))
            service.lifecycleScope.launch(
                block = ControllerSizeSyncCoroutine(serviceUI, commonStatus, service, settings, this)
            )
        } else {
            // Any other kind runs DynamicStatusRepo.observe in the same scope.
            service.lifecycleScope.launch {
                DynamicStatusRepo.observe(this@OverlayWindow, repo)
            }
        }
    }

    @Composable
    internal fun contentView() {
        when (kind) {
            0 -> Controller(vm = viewModel as ControllerViewModel)
            else -> DialogView(viewModel = viewModel as DialogViewModel)
        }
    }

    /**
     * Stores the current window size as the service UI size, which the Extend width and height
     * are taken from.
     */
    fun checkLayoutWidth() {
        // On API 30 and up the bounds from currentWindowMetrics are used; older versions fall back
        // to the display metrics.
        val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.let { IntSize(it.width(), it.height()) }
        } else {
            service.resources.displayMetrics.let { IntSize(it.widthPixels, it.heightPixels) }
        }
        service.dynamicStatusRepo.setServiceUISize(size)
    }

    suspend fun hide() {
        mutex.withLock {
            val view = composeView
            // A null view or one with no parent is not attached, so the remove is skipped and a
            // repeated hide does nothing.
            if (view?.parent != null) withContext(Dispatchers.Main) {
                windowManager.removeView(view)
            }
        }
    }

    suspend fun show() {
        mutex.withLock {
            val view = composeView
            // Adds only when the view is detached or not created yet, so a repeated show does
            // nothing.
            if (view?.parent == null) withContext(Dispatchers.Main) {
                // A new view gets the service's viewOwner as lifecycle, view model store and saved
                // state owner, which Compose needs before setContent. The view is stored so that
                // later calls reuse it.
                val target = view ?: ComposeView(service).also {
                    it.setViewTreeLifecycleOwner(service.viewOwner)
                    it.setViewTreeViewModelStoreOwner(service.viewOwner)
                    it.setViewTreeSavedStateRegistryOwner(service.viewOwner)
                    composeView = it
                }
                // Content is set on every show, including on a reused view.
                target.setContent { contentView() }
                windowManager.addView(target, layoutParams)
            }
        }
    }

    suspend fun updateLayout() {
        mutex.withLock {
            val view = composeView
            // Updates only an attached view. Params changed while hidden take effect at the next
            // show, because addView receives the same object.
            if (view?.parent != null) withContext(Dispatchers.Main) {
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
    }

    companion object {
        /**
         * isOverlay selects the accessibility overlay type. Otherwise the application overlay type
         * is used on API 26 and up, and the system alert type below that.
         */
        internal fun createLayoutParams(isOverlay: Boolean): WindowManager.LayoutParams {
            val params = WindowManager.LayoutParams()
            params.type = when {
                isOverlay -> WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.format = PixelFormat.RGBA_8888
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            val sdk = Build.VERSION.SDK_INT
            val layoutFlags: Int
            // Cutout handling: API 30 and up uses ALWAYS, API 28 and 29 use SHORT_EDGES, and below
            // 28 no cutout mode is set but FLAG_FULLSCREEN is added.
            if (sdk >= Build.VERSION_CODES.R) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            } else if (sdk < Build.VERSION_CODES.P) {
                layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            } else {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            }
            params.width = 0
            params.height = 0
            // NOT_FOCUSABLE keeps key input going to the windows behind it, and LAYOUT_NO_LIMITS
            // lets x and y place the window partly off screen.
            params.flags = layoutFlags or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // Disable the window move animation
            if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34 has a public setter, so the reflective path below is skipped.
                params.setCanPlayMoveAnimation(false)
                return params
            }
            try {
                // Older versions OR 0x40 into the privateFlags field by reflection. Any failure is
                // printed and the params are returned without it.
                val field = params.javaClass.getField("privateFlags")
                field.setInt(params, field.getInt(params) or 0x40)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return params
        }
    }
}
