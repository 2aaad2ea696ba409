// Stand-in for the com.parse.ktx library (Parse's Kotlin extensions), which no registry here serves:
// only the property delegates the app's ParseObject subclasses use. Each delegate reads and writes the
// column `name`, or the property's own name when `name` is null.
package com.parse.ktx.delegates

import com.parse.ParseObject
import kotlin.reflect.KProperty

fun stringAttribute(name: String? = null, filter: (String) -> String = { it }): StringParseDelegate<String> =
    StringParseDelegate(name, filter)

class StringParseDelegate<S : String?>(private val name: String?, private val filter: (String) -> String) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): S =
        parseObject.getString(name ?: property.name) as S

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: S) {
        if (value != null) parseObject.put(name ?: property.name, filter(value))
    }
}

class IntParseDelegate(private val name: String?) {

    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Int =
        parseObject.getInt(name ?: property.name)
}

class ListParseDelegate<T>(private val name: String?) {

    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): MutableList<T>? =
        parseObject.getList<T>(name ?: property.name) as? MutableList<T>

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: List<T>?) {
        if (value != null) parseObject.put(name ?: property.name, value)
    }
}
