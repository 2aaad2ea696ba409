/*
 * Gives a read-only, typed view of the Parse class "Version": each property reads its field
 * through a delegate, and asModel copies them into Version.
 */
package com.evdanix.app.notify.data.parse

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.stringAttribute

/**
 * 数据案例
 * */
@ParseClassName("Version")
class ParseVersion : ParseObject() {
    val versionName: String by stringAttribute()
    /**
     * A null name keys the field by the property name, "versionCode".
     */
    val versionCode: Int by IntParseDelegate(null)
    val description: String by stringAttribute()
    val minVersion: Int by IntParseDelegate(null)
}
