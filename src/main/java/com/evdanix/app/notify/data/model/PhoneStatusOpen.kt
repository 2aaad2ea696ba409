package com.evdanix.app.notify.data.model

/**
 * Description:手机状态配置开关
 */
data class PhoneStatusOpen(
    val batteryOpen: Boolean = true,
    val ringModeOpen: Boolean = true,
    val wifiOpen: Boolean = true,
    val bluetoothOpen: Boolean = true,
    val unlock: Boolean = true,
)
