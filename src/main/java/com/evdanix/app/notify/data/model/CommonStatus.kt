package com.evdanix.app.notify.data.model

/**
 * Description:通用设置
 * Every field has a default, so CommonStatus() and Gson yield a complete settings set.
 */
data class CommonStatus(
    val alwaysShow: Boolean = false,
    val autoExtend: Boolean = false,
    val showNotifyNum: Boolean = true,
    val showBtn: Boolean = true,
    val stopSys: Boolean = false,
    val showHalo: Boolean = true,
    val hideInForeground: Boolean = false,
    val hideTask: Boolean = false,
    val horizontalShow: Boolean = false,
    val lockScreenShow: Boolean = false,
    val showTwoDialog: Boolean = false,
    val position: Int = 0,
    val saveNotifyNum: Int = 100,
    val singleTap: PressEvent = PressEvent.EXPAND_DIALOG,
    val longPress: PressEvent = PressEvent.OPEN_APP,
    val autoHideSmallTime: Long = 5_000L,
    val autoHideExtendTime: Long = 8_000L,
)
