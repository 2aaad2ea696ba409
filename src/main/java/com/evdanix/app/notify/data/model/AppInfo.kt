package com.evdanix.app.notify.data.model

import android.graphics.drawable.Drawable

/**
 * Description:应用信息
 */
data class AppInfo(
    val label: String,
    val icon: Drawable,
    val packageName: String,
    val flag: Boolean,
)
