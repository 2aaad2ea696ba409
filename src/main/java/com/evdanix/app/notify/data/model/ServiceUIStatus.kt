package com.evdanix.app.notify.data.model

import androidx.compose.ui.unit.IntSize

/**
 * Description:灵动岛界面状态
 */
data class ServiceUIStatus(
    val size: IntSize = IntSize(1080, 1920), // 容器大小
    val isDynamicOpen : Boolean = false, // 灵动岛开关
    val controllerType : ControllerType = ControllerType.Small, // 界面控制器类型
    val isScreenOn : Boolean = true, //屏幕是否打开
    val isHorizontal : Boolean = false, //垂直或水平
)
