package com.evdanix.app.notify.data.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryChargingFull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Description:手机状态
 */
data class PhoneStatus(
    /*
    状态类型
     */
    val type: PhoneStatusType = PhoneStatusType.Battery,

    /*
    缩小界面显示的图标
     */
    val icon: ImageVector = Icons.Default.BatteryChargingFull,

    /*
    电量百分比
     */
    val batteryPercent: Int = 0,

    /*
    状态描述
     */
    val des: String = "充电中",

    /*
    状态颜色
     */
    val color: Color = Color.White,
)
