/*
 * Drives the overlay controller window. It reads the repositories from the window's service,
 * animates the window between extend, normal and hole positions, and picks Small or Normal from
 * the notification state. Animators are kept in fields so that each animateTo call can cancel
 * earlier runs before starting new ones. Most user actions are thin wrappers that build an adapter
 * from a fixed index and this view model, and the work happens in that adapter.
 */
package com.evdanix.app.notify.services.ui.controller

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gesture.AnimationUpdateListener
import app.gesture.AutoHideAnimatorListener
import app.gesture.ControllerAnimationEndListener
import app.gesture.ControllerAnimatorListener
import app.gesture.ControllerFunctionAdapter
import app.gesture.ControllerTapHandler
import app.gesture.OverlayWindow
import app.gesture.PagerFunctionAdapter
import app.gesture.ViewModelFunctionAdapter
import app.gesture.WindowSizeUpdater
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.NotifyStatus
import kotlinx.coroutines.launch
import notify.DelayedTaskScheduler

class ControllerViewModel(val view: OverlayWindow) : ViewModel(){
    /**
     * Read once at construction, so view.service must already have its repositories assigned.
     */
    @JvmField val dynamicStatusRepo = view.service.dynamicStatusRepo
    val notifyRepo = view.service.notifyRepo
    val appInfoRepo = view.service.appInfoRepo
    @JvmField val commonSetStatusRepo = view.service.commonSetStatusRepo
    @JvmField val phoneStatusRepo = view.service.phoneStatusRepo
    val designStatus = view.service.designStatusRepo.designStatus

    // 动画控制核心属性
    var lastPageCount = 0 // 上次滚动时的页数
    /**
     * Each animateTo branch replaces only its own pair of animators. The others keep their last
     * instance until the next cancel.
     */
    var slideXAnimator: ValueAnimator? = null    // 扩展模式水平位移动画
    var slideYAnimator: ValueAnimator? = null    // 垂直位移动画
    var holeXAnimator: ValueAnimator? = null    // 孔位水平位移动画
    var holeYAnimator: ValueAnimator? = null    // 孔位垂直位移动画
    var extendXAnimator: ValueAnimator? = null   // 返回正常模式水平位移动画
    var extendYAnimator: ValueAnimator? = null   // 返回正常模式垂直位置动画

    /**
     * Taken once at construction; nothing in this class refreshes it.
     */
    var notifyCount  = notifyRepo.notifies.value.size

    @JvmField val expandedState = mutableStateOf(false)

    /**
     * Durations all come from designStatus.aniTime in milliseconds. Only each branch's X animator
     * carries the update listener and end listener, whose integer tells the listener which mode is
     * running.
     */
    fun animateTo(width: Int, height: Int, type: ControllerType) {
        slideXAnimator?.cancel()
        slideYAnimator?.cancel()
        holeXAnimator?.cancel()
        holeYAnimator?.cancel()
        extendXAnimator?.cancel()
        // The window is widened up front only when the target is wider than the current width.
        // Narrowing in Normal mode goes through ControllerAnimationEndListener, which gets both
        // widths.
        if(view.layoutParams.width < width){
            viewModelScope.launch(block = WindowSizeUpdater(this, width, height))
        }
        when(type){
            ControllerType.Extend->{
                // 初始化扩展模式滑动动画
                val slideXRange = intArrayOf(
                    dynamicStatusRepo.settings.value.x,
                    0, // 靠左的,
                )
                val y = dynamicStatusRepo.settings.value.y
                val slideYRange = intArrayOf(
                    y,
                    dynamicStatusRepo.settings.value.maxY
                )
                slideXAnimator = ValueAnimator.ofInt(*slideXRange)
                slideXAnimator?.duration = designStatus.value.aniTime.toLong() // 动画时长
                slideYAnimator = ValueAnimator.ofInt(*slideYRange)
                slideYAnimator?.duration = designStatus.value.aniTime.toLong() // 动画时长
                slideXAnimator?.addUpdateListener(AnimationUpdateListener(this,1))
                slideXAnimator?.addListener(AutoHideAnimatorListener(this))
                slideXAnimator?.start()
                // In landscape only the horizontal slide runs.
                if(!dynamicStatusRepo.serviceUI.value.isHorizontal){
                    slideYAnimator?.start()
                }
            }
            ControllerType.Normal ->{
                // Normal returns from the current window position to the saved x and y. The width
                // is captured before the animation so the end listener can resize from it.
                val currentWidth = view.layoutParams.width
                val xRange = intArrayOf(view.layoutParams.x, dynamicStatusRepo.settings.value.x)
                val yRange = intArrayOf(view.layoutParams.y, dynamicStatusRepo.settings.value.y)
                // 初始化正常模式动画
                extendXAnimator = ValueAnimator.ofInt(*xRange)
                extendYAnimator = ValueAnimator.ofInt(*yRange)
                extendXAnimator?.duration = designStatus.value.aniTime.toLong() // 动画时长
                extendYAnimator?.duration = designStatus.value.aniTime.toLong() // 动画时长
                extendXAnimator?.addUpdateListener(AnimationUpdateListener(this,0))
                extendXAnimator?.addListener(ControllerAnimationEndListener(currentWidth, width,this,height))
                // 启动正常模式动画
                extendXAnimator?.start()

                if (extendYAnimator != null) {
                    extendYAnimator?.start()
                }
            }
            else ->{
                // 移动到挖孔位置
                val radius = dynamicStatusRepo.settings.value.holeRadius + 30
                val holeXRange = intArrayOf(view.layoutParams.x,dynamicStatusRepo.settings.value.holeX)
                val holeYRange = intArrayOf(view.layoutParams.y,dynamicStatusRepo.settings.value.holeY)
                holeXAnimator = ValueAnimator.ofInt(*holeXRange)
                holeYAnimator = ValueAnimator.ofInt(*holeYRange)
                holeXAnimator?.duration = designStatus.value.aniTime.toLong() // 动画时长
                holeYAnimator?.duration = designStatus.value.aniTime.toLong() // 动画时长
                holeXAnimator?.addUpdateListener(AnimationUpdateListener(this,2))
                holeXAnimator?.addListener(ControllerAnimatorListener(this,radius))
                holeXAnimator?.start()
                if (holeYAnimator != null) {
                    holeYAnimator?.start()
                }
            }
        }
    }

    fun updateControllerType(type: ControllerType){
        dynamicStatusRepo.setControllerType(type)
    }

    /**
     * Normal wins if any notification is listed, media is active or alwaysShow is set; only then
     * is the single pending task cancelled. With an empty list, no media and alwaysShow off, all
     * scheduled tasks are cancelled and the controller drops to Small.
     */
    fun refreshState(){
        expandedState.value = false
        if(notifyRepo.notifies.value.isNotEmpty() || notifyRepo.mediaStatus.value != null || commonSetStatusRepo.commonStatus.value.alwaysShow){
            DelayedTaskScheduler.cancelTask()
            updateControllerType(ControllerType.Normal)
        }else{
            DelayedTaskScheduler.cancelAll()
            updateControllerType(ControllerType.Small)
        }
    }


    // 关闭通知实现
    fun dismissNotify(status: NotifyStatus?) {
        // A null status is ignored. Otherwise the notification's click intent is sent first. A
        // cancelled intent is only logged, and removal and refresh still happen.
        if (status == null) {
            return
        }
        try {
            // 执行通知默认点击行为
            status.pendingIntent?.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }

        // 从列表中移除通知
        notifyRepo.removeNotify(status)


        // May shrink the controller to Small when this removal empties the list.
        refreshState()
    }

    /**
     * Each wrapper below builds a fresh adapter with a fixed index and this view model and invokes
     * it at once.
     */
    fun openWindow() = ControllerFunctionAdapter(0, this).invoke()

    fun closeWindow() = ControllerFunctionAdapter(1, this).invoke()

    fun openDialog() = ControllerFunctionAdapter(2, this).invoke()

    fun setResident(resident: Boolean) {
        ViewModelFunctionAdapter(0, this).invoke(resident)
    }

    fun removeNotify(status: NotifyStatus) {
        ViewModelFunctionAdapter(1, this).invoke(status)
    }

    fun changeType(type: ControllerType) {
        ViewModelFunctionAdapter(2, this).invoke(type)
    }

    fun openApp(status: NotifyStatus) {
        ViewModelFunctionAdapter(3, this).invoke(status)
    }

    fun removeResident(packageName: String) {
        ViewModelFunctionAdapter(4, this).invoke(packageName)
    }

    fun scrollToNew(page: Int, state: PagerState) {
        PagerFunctionAdapter(0, this).invoke(page, state)
    }

    /**
     * singleTap is true for a tap and false for a long press.
     */
    fun onTap(context: Context, page: Int, pageCount: Int, singleTap: Boolean) =
        ControllerTapHandler(this).invoke(context, page, pageCount, singleTap)

}
