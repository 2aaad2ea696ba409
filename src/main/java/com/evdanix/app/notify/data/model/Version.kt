package com.evdanix.app.notify.data.model

/**
 * 数据案例
 * */
data class Version(
        val versionName: String,
        val versionCode: Int,
        val description: String,
        val minVersion: Int
)
