/*
 * Exposes the repositories of the OverlayWindow's service to dialog code as a ViewModel.
 */
package com.evdanix.app.notify.services.ui.dialogs

import androidx.lifecycle.ViewModel
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.NotifyStatusRepo
import app.gesture.OverlayWindow

/**
 * 对话框ViewModel，从悬浮窗所属的服务中取得各个仓库
 */
class DialogViewModel(val view: OverlayWindow) : ViewModel() {
    private var service = view.service

    /**
     * All three repositories are read once, when the ViewModel is constructed.
     */
    val dynamicRepo: DynamicStatusRepo = service.dynamicStatusRepo
    val notifyRepo: NotifyStatusRepo = service.notifyRepo
    val appInfoRepo = service.appInfoRepo

}
