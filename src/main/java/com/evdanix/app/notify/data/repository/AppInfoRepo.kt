/*
 * Keeps an in-memory list of AppInfo entries, published as a StateFlow, next to three Compose
 * snapshot lists of strings that are filled from preferences when the repository is built. The
 * AppInfo list is never written to storage. Each string list is saved under its own key only when
 * its save method runs, so edits made directly on a list, or through setNotifyApps, stay in memory
 * until the matching save call.
 */
package com.evdanix.app.notify.data.repository

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.edit
import com.evdanix.app.notify.data.model.AppInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import prefs.AppPreferences

class AppInfoRepo {

    private val _appInfoList = MutableStateFlow<List<AppInfo>>(emptyList())

    /**
     * 所有应用信息
     */
    val appInfoList = _appInfoList.asStateFlow()

    /**
     * 通知应用
     */
    val appNotifyList: SnapshotStateList<String> = mutableStateListOf()

    /**
     * 常驻应用
     */
    val residentApps: SnapshotStateList<String> = mutableStateListOf()

    /**
     * 可扩展应用
     */
    val extendApps: SnapshotStateList<String> = mutableStateListOf()

    init {
        appNotifyList.addAll(AppPreferences.loadStringSet("openApp"))
        residentApps.addAll(AppPreferences.loadStringSet("residentApp"))
        extendApps.addAll(AppPreferences.loadStringSet("extendApp"))
    }

    /**
     * Builds a new list instead of changing the old one, so the StateFlow sees a value unequal to
     * the previous one and emits it.
     */
    fun addAppInfo(appInfo: AppInfo) =
        _appInfoList.update { it.toMutableList().apply { add(appInfo) } }

    fun clearAppInfo() = _appInfoList.update { emptyList() }

    fun removeResidentApp(name: String) {
        residentApps.remove(name)
        saveResident()
    }

    /**
     * Turning the list into a set drops duplicates, so a name added twice is stored, and later
     * reloaded, only once.
     */
    fun saveExtend() = AppPreferences.sharedPreferences.edit {
        putStringSet("extendApp", extendApps.toList().toSet())
    }

    fun saveOpenApp() = AppPreferences.sharedPreferences.edit {
        putStringSet("openApp", appNotifyList.toList().toSet())
    }

    fun saveResident() =
        AppPreferences.sharedPreferences.edit {
            putStringSet("residentApp", residentApps.toList().toSet())
        }

    fun setNotifyApps(list: MutableList<String>) {
        appNotifyList.clear()
        appNotifyList.addAll(list)
    }
}
