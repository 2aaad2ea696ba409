package app.gesture

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
 * Kind 0 hosts the controller view and any other kind hosts the dialog view. Only kind 1 builds
 * its layout params and starts observing the repo at construction.
 */
internal class OverlayWindow(
    private val service: DynamicService,
    private val kind: Int,
) {
    var composeView: ComposeView? = null

    /**
     * Lazy, so the lookup waits until content is first composed. It is scoped to the service, so
     * the same instance is reused when the view is added again.
     */
    private val viewModel: ViewModel by lazy {
        when (kind) {
            0 -> ViewModelProvider(service)[ControllerViewModel::class.java]
            else -> ViewModelProvider(service)[DialogViewModel::class.java]
        }
    }

    private val windowManager: WindowManager = service.windowManager

    /**
     * Serialises show, hide and updateLayout so the parent check and the window manager call
     * cannot interleave, for example adding the view twice.
     */
    private val mutex = Mutex()

    /**
     * Must be assigned before show or updateLayout runs. Only kind 1 assigns it here; for other
     * kinds, reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var layoutParams: WindowManager.LayoutParams

    init {
        if (kind == 1) {
            layoutParams = createLayoutParams(false)
            val repo = service.dynamicStatusRepo
            service.lifecycleOwner.lifecycleScope.launch {
                DynamicStatusRepo.observe(this@OverlayWindow, repo)
            }
        }
    }

    @Composable
    internal fun contentView() {
        when (kind) {
            0 -> ControllerView(viewModel = viewModel as ControllerViewModel)
            else -> DialogView(viewModel = viewModel as DialogViewModel)
        }
    }

    suspend fun hide() {
        mutex.withLock {
            val view = composeView
            // A non-null parent means the view is attached. Removing or updating a detached view
            // would throw.
            if (view?.parent != null) withContext(Dispatchers.Main) {
                windowManager.removeView(view)
            }
        }
    }

    suspend fun show() {
        mutex.withLock {
            val view = composeView
            if (view?.parent == null) withContext(Dispatchers.Main) {
                // The ComposeView is created once and reused across show and hide cycles.
                val target = view ?: ComposeView(service).also { composeView = it }
                target.setContent { contentView() }
                windowManager.addView(target, layoutParams)
            }
        }
    }

    suspend fun updateLayout() {
        mutex.withLock {
            val view = composeView
            if (view?.parent != null) withContext(Dispatchers.Main) {
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
    }

    companion object {
        internal fun createLayoutParams(isOverlay: Boolean): WindowManager.LayoutParams {
            val params = WindowManager.LayoutParams()
            params.type = when {
                isOverlay -> WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                // From API 26, TYPE_APPLICATION_OVERLAY is the overlay type available to apps.
                Build.VERSION.SDK_INT >= 26 -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.format = PixelFormat.RGBA_8888
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            val sdk = Build.VERSION.SDK_INT
            val layoutFlags: Int
            if (sdk >= 30) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            } else if (sdk < 28) {
                layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            } else {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            }
            // Zero size until a layout action sets real dimensions.
            params.width = 0
            params.height = 0
            params.flags = layoutFlags or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // Disable the window move animation
            if (sdk >= 34) {
                params.setCanPlayMoveAnimation(false)
                // On API 34 and later, the public setter replaces the reflective flag write below.
                return params
            }
            // If the reflective write fails, the error is only logged and the params are still
            // returned with their other fields set.
            try {
                val field = params.javaClass.getField("privateFlags")
                field.setInt(params, field.getInt(params) or 0x40)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return params
        }
    }
}
