/*
 * A plain notification record with its key, time, package, title, text and two optional Bitmap
 * icons.
 */
package com.evdanix.app.notify.data.model

import android.graphics.Bitmap

/**
 * The icons here are Bitmap objects, unlike the Icon fields of NotifyStatus.
 */
data class Notify(
    val key: String = "",
    val time: Long = 0,
    val packageName: String = "",
    val title: String = "",
    val content: String = "",
    val smallIcon: Bitmap? = null,
    val largeIcon: Bitmap? = null
)
