/*
 * A notification record like Notify, but it holds platform Icon objects and an optional
 * PendingIntent that can be sent to act on the notification.
 */
package com.evdanix.app.notify.data.model

import android.app.PendingIntent
import android.graphics.drawable.Icon

/**
 * The generated equals also compares pendingIntent and both icons, so two records with the same
 * text can still be unequal.
 */
data class NotifyStatus(
    val key: String = "",
    val time: Long = 0,
    val packageName: String = "",
    val pendingIntent: PendingIntent? = null,
    val title: String = "",
    val content: String = "",
    val smallIcon: Icon? = null,
    val largeIcon: Icon? = null
)
