/*
 * Checks for an app update through Parse: getVersion finds the newest stored ParseVersion whose
 * versionCode is above the installed one, and getOnline reads a boolean remote-config entry keyed
 * by the channel string resource. checkVersion returns that version only when the entry is true.
 * With local set, both read cached data, and checkVersion then refreshes both caches from the
 * network.
 */
package com.evdanix.app.notify.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notify.Extensions

import android.content.Context

import com.parse.ParseConfig
import com.parse.ParseQuery
import com.evdanix.app.notify.data.model.Version
import com.evdanix.app.notify.data.parse.ParseVersion
import com.evdanix.app.notify.R
import com.evdanix.app.notify.data.parse.asModel

import java.util.concurrent.TimeUnit

class VersionRepo(context: Context) {
    private val versionCode: Int

    init {
        val packageManager = context.packageManager
        val packageName = context.packageName
        // Falls back to 1 if no package info comes back, so any stored version with versionCode 2
        // or more counts as newer.
        versionCode = packageManager.getPackageInfo(packageName, 0)?.versionCode ?: 1
    }

    val channel = context.getString(R.string.channel)

    //使用超时方法，防止无网情况
    suspend fun getOnline(local: Boolean): Boolean {
        val config = if (local) {
            ParseConfig.getCurrentConfig()
        } else {
            val inBackground = ParseConfig.getInBackground()
            val task = withContext(Dispatchers.IO) {
                // Blocks an IO thread for at most 5000 ms, and the task is passed on whether or
                // not it finished in that time.
                inBackground.waitForCompletion(5000L, TimeUnit.MILLISECONDS)
                inBackground
            }
            Extensions.toResult(task).data
        }
        return config?.getBoolean(channel, false) ?: false
    }

    suspend fun getVersion(local: Boolean): Version? {
        // Descending order makes the first result the highest versionCode above the installed one,
        // e.g. installed 5 with stored 6 and 8 yields 8.
        val orderByDescending = ParseQuery(ParseVersion::class.java)
            .whereGreaterThan("versionCode", versionCode)
            .orderByDescending("versionCode")
        val query = if (local) {
            orderByDescending.fromLocalDatastore()
        } else {
            orderByDescending.fromNetwork()
        }
        val firstInBackground = query.firstInBackground
        val task = withContext(Dispatchers.IO) {
            firstInBackground.waitForCompletion(5000L, TimeUnit.MILLISECONDS)
            firstInBackground
        }

        val parseVersion = Extensions.toResult(task).data
        // Pinning network results lets a later local query find them.
        if (!local && parseVersion != null) {
            parseVersion.pin()
        }
        return parseVersion?.asModel
    }

    suspend fun checkVersion(local: Boolean = false): Version? {
        val version = getVersion(local)
        if (local) {
            // coroutineScope suspends here until both network refreshes have ended.
            coroutineScope {
                // refresh the cached version and config from the network
                launch { getVersion(false) }
                launch { getOnline(false) }
            }
        }

        return getOnline(local)
            .takeIf {
                it && version != null
            }
            ?.let {
                version
            }
    }
}
