/*
 * Copies a ParseVersion's four fields, in constructor order, into a plain Version model.
 */
@file:JvmName("ParseVersionKt")

package com.evdanix.app.notify.data.parse

import com.evdanix.app.notify.data.model.Version

val ParseVersion.asModel: Version
    get() = Version(versionName, versionCode, description, minVersion)
