package com.evdanix.app.notify.data.model

/**
 * Description:灵动岛样式参数
 */
data class SettingsStatus(
    val isCenter: Boolean = true,
    val width: Int = 350,
    val height: Int = 100,
    val x: Int = 0,
    val y: Int = 20,
    val angle : Int = 20,
    val maxPopupWidth : Int = 100,
    val maxY : Int = 0,
    val holeX : Int = 0,
    val holeY : Int = 20,
    val holeRadius : Int = 100,
    val holeAlpha : Int = 100,
)
