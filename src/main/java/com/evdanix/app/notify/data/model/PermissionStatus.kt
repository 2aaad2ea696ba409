/*
 * Records whether the accessibility, notification-read and overlay permissions are on; each
 * defaults to false.
 */
package com.evdanix.app.notify.data.model

data class PermissionStatus(
    val isAccessibilityOpen: Boolean = false, // 无障碍检测
    val isNotifyOpen: Boolean = false, // 通知读取
    val isOverlayEnabled: Boolean = false, // 悬浮窗
)
