/*
 * Snapshot of media playback: the source package and app name, track and artist, optional artwork,
 * and duration and position as Long values.
 */
package com.evdanix.app.notify.data.model

import androidx.compose.ui.graphics.ImageBitmap

data class MediaStatus(
    val packageName: String = "",
    val appName: String = "",
    val trackName: String? = "dsafd",
    val artistName: String? = "sdafsdf",
    val bitmap: ImageBitmap? = null,
    val duration: Long = 0L,
    val playbackPosition: Long = 0L,
)
