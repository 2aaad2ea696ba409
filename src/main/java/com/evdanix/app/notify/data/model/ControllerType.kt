/*
 * The island's layouts; AppUtils switches to Normal, then back to Small after a delay.
 */
package com.evdanix.app.notify.data.model

/**
 * Description:灵动岛界面控制器类型
 */
enum class ControllerType {
    Normal,
    Extend,
    Small,
}
