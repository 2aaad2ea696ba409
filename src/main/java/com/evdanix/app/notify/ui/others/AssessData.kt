/*
 * A data holder with defaults; @Keep stops code shrinkers from removing or renaming it.
 */
package com.evdanix.app.notify.ui.others

import androidx.annotation.Keep

@Keep
data class AssessData(
    val assessVersion: Int = 1,
    val nextTime: Long = 0L,
    val hasAssess: Boolean = false
)
