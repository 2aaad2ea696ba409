/*
 * Base for Compose screen ViewModels: Screen() stores the hosting MainActivity and
 * NavHostController, tints the status bar, calls the subclass's renderContent(), then draws each
 * dialog in items above that content. Coroutines show dialogs through awaitItem, which suspends
 * until a result arrives. Screen must have run before getActivity, navController or the companion
 * helpers are used.
 */
package com.evdanix.app.notify.ui

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.evdanix.app.notify.MainActivity
import components.DialogItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import navigation.LocalNavController
import permission.ui.AlertContent
import permission.ui.ViewModelDialog
import java.lang.ref.WeakReference

/**
 * 通知ViewModel基类
 */

abstract class BaseViewModel: ViewModel() {
    /**
     * Held weakly so the ViewModel, which can outlive its activity, does not keep it alive; it is
     * replaced on every composition of Screen.
     */
    private var activityRef: WeakReference<MainActivity>? = null

    /**弹窗集合 */
    val items = mutableStateListOf<ViewModelDialog>()

    lateinit var navController: NavHostController

    @Composable
    fun Screen() {
        // The cast throws if the hosting activity is not a MainActivity.
        activityRef = WeakReference(LocalActivity.current as MainActivity)

        navController = LocalNavController.current

        val view = LocalView.current
        // Skipped in layout previews, where there is no real window to change.
        if (!view.isInEditMode) {
            val (color, isLight) = statusBarColor()
            // 按主题颜色设置状态栏颜色和图标明暗
            SideEffect {
                val window = getActivity().window
                window.statusBarColor = color.toArgb()
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = isLight
            }
        }
        renderContent()

        // 显示弹出对话框
        items.forEach { dialogItem ->
            key(dialogItem) {
                // key ties each dialog's composition state to its own instance, so removing one
                // dialog does not reset the ones after it.
                DialogItem(dialogItem)
            }
        }
    }

    /** 获取当前的Activity */
    fun getActivity() = activityRef!!.get()!!

    @Composable
    abstract fun renderContent()

    /** 等待对话框结果  */
    suspend fun awaitItem(item: ViewModelDialog): Any? = suspendCoroutine { continuation ->
        item.show(this) { result -> continuation.resume(result) }
    }

    @Composable
    open fun statusBarColor() = MaterialTheme.colorScheme.surfaceVariant.let {
        // A colour at or above half luminance asks for dark status bar icons: white (1.0) gives
        // true and black (0.0) gives false.
        it to (it.luminance() >= 0.5f)
    }

    /**
     * These helpers suspend in awaitItem until the dialog's callback resumes with its result; a
     * second resume of the same continuation would throw.
     */
    companion object {
        /**
         * 异步显示一个自定义的确认弹窗。
         *
         * 此函数显示一个确认弹窗，用户可以通过点击按钮来确认或取消操作，此方法需要在协程内运行。
         *
         * @param message 弹窗要显示的消息。
         * @param confirm 为true时不显示取消按钮。
         * @param confirmText 确认按钮的文本，默认是"确定"。
         * @param cancelText 取消按钮的文本，如果confirm为true则指定的cancelText失效，
         * @param isDestructive 确认按钮是否用警示色。
         * @param pressBack 是否返回键可以取消，默认与isDestructive相同。
         * @param touchOutSign 是否点击外部区域可以取消，默认与isDestructive相同。
         * @return 弹窗关闭时返回的结果。
         */
        suspend fun BaseViewModel.showConfirmDialog(
            message: String,
            confirm : Boolean = false,
            confirmText: String = "确定",
            cancelText: String? = "取消",
            isDestructive: Boolean = false,
            pressBack: Boolean = isDestructive,
            touchOutSign : Boolean = isDestructive,
        ): Any? = awaitItem(
            AlertContent(message,confirm, confirmText, if (confirm) null else cancelText, isDestructive, pressBack, touchOutSign)
        )

        fun BaseViewModel.showToast(text: String) {
            // Uses the application context, and throws if Screen has not stored an activity that
            // is still alive.
            Toast.makeText(getActivity().applicationContext, text, Toast.LENGTH_LONG).show()
        }
    }
}
