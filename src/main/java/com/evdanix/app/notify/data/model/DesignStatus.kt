/*
 * Holds display settings as one immutable value; every field has a default, so a call with no
 * arguments gives a complete set.
 */
package com.evdanix.app.notify.data.model

data class DesignStatus(
    val quickAnimation: Boolean = true,
    val aniTime: Int = 200,
    val addBackground: Boolean = true,
    val maxTextLines: Int = 4,
    val musicSeen: Boolean = true,
    val musicType: Int = 0,
    val sizeAuto: Boolean = true,
    val customTextSize: Long = 14L,
    val scrollTimeMultiple: Int = 750,

)
