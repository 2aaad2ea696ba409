/*
 * Binds the Parse class "Opinion" to typed Kotlin properties, each read and written through a
 * Parse delegate on its field.
 */
package com.evdanix.app.notify.data.parse

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ktx.delegates.ListParseDelegate
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("Opinion")
class ParseOpinion : ParseObject() {

    var title: String by stringAttribute()
    var content: String by stringAttribute()
    var email: String by stringAttribute()

    /**
     * A null name keys the field by the property name, "imgs".
     */
    var imgs: List<ParseFile>? by ListParseDelegate<ParseFile>(null)
}
