package com.evdanix.app.notify.data.model

/**
 * Description:灵动岛界面控制器类型
 * The order is fixed: the window layout switches on the ordinal.
 */
enum class ControllerType {
    Normal,
    Extend,
    Small,
}
