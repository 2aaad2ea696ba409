/*
 * Loads the general settings from preferences as one JSON-encoded CommonStatus, exposes them as a
 * read-only StateFlow, and writes the whole object back after every change. Each setter first
 * swaps in a copy that changes one field, then calls save, which serializes whatever the flow
 * holds at that moment. Reversing those two steps would store the previous state. Storage is read
 * only once, in init, so later writes to the same key from elsewhere are not seen by an existing
 * instance.
 */
package com.evdanix.app.notify.data.repository

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evdanix.app.notify.data.model.CommonStatus
import com.evdanix.app.notify.data.model.PressEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import prefs.AppPreferences

class CommonSetStatusRepo(val context: Context) {

    private val _commonStatus = MutableStateFlow(CommonStatus())

    /**
     * 通用设置
     */
    val commonStatus = _commonStatus.asStateFlow()

    /**
     * getString throws ClassCastException when the key holds a value that is not a string. That
     * case and malformed JSON both fall back to a default CommonStatus, so construction does not
     * fail on bad stored data.
     */
    init {
        var s: String? = null
        try {
            s = AppPreferences.sharedPreferences.getString("commonSetting", null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        var status = CommonStatus()
        if (s != null) {
            try {
                status = Gson().fromJson(s, CommonStatus::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        this._commonStatus.update {
            status
        }
    }

    /**
     * Overwrites the earlier JSON under the same key that init reads. With the KTX edit default
     * the change is applied rather than committed, so memory is updated at once and the disk write
     * happens asynchronously.
     */
    private fun save() {
        try {
            val json = Gson().toJson(this._commonStatus.value)
            AppPreferences.sharedPreferences.edit {
                putString("commonSetting", json)
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    fun setAlwaysShow(alwaysShow: Boolean) {
        this._commonStatus.update { it.copy(alwaysShow = alwaysShow) }
        save()
    }

    fun setAutoExtend(autoExtend: Boolean) {
        this._commonStatus.update { it.copy(autoExtend = autoExtend) }
        save()
    }

    fun setAutoHideExtendTime(autoHideExtendTime: Long) {
        this._commonStatus.update { it.copy(autoHideExtendTime = autoHideExtendTime) }
        save()
    }

    fun setAutoHideSmallTime(autoHideSmallTime: Long) {
        this._commonStatus.update { it.copy(autoHideSmallTime = autoHideSmallTime) }
        save()
    }

    fun setHideInForeground(hideInForeground: Boolean) {
        this._commonStatus.update { it.copy(hideInForeground = hideInForeground) }
        save()
    }

    fun setHideTask(hideTask: Boolean) {
        this._commonStatus.update { it.copy(hideTask = hideTask) }
        save()
    }

    fun setHorizontalShow(horizontalShow: Boolean) {
        this._commonStatus.update { it.copy(horizontalShow = horizontalShow) }
        save()
    }

    fun setLockScreenShow(lockScreenShow: Boolean) {
        this._commonStatus.update { it.copy(lockScreenShow = lockScreenShow) }
        save()
    }

    fun setLongPress(longPress: PressEvent) {
        this._commonStatus.update { it.copy(longPress = longPress) }
        save()
    }

    /**
     * 位置
     */
    fun setPosition(position: Int) {
        // The position is stored exactly as given, with no range check, and is persisted right
        // away.
        this._commonStatus.update { it.copy(position = position) }
        save()
    }

    fun setSaveNotifyNum(num: Int) {
        // The count is not validated, so zero or negative values are saved as they are.
        this._commonStatus.update { it.copy(saveNotifyNum = num) }
        save()
    }

    fun setShowBtn(showBtn: Boolean) {
        this._commonStatus.update { it.copy(showBtn = showBtn) }
        save()
    }

    fun setShowHalo(isShow: Boolean) {
        this._commonStatus.update { it.copy(showHalo = isShow) }
        save()
    }

    fun setShowNotifyNum(showNotifyNum: Boolean) {
        this._commonStatus.update { it.copy(showNotifyNum = showNotifyNum) }
        save()
    }

    fun setShowTwoDialog(showTwoDialog: Boolean) {
        this._commonStatus.update { it.copy(showTwoDialog = showTwoDialog) }
        save()
    }

    fun setSingleTap(singleTap: PressEvent) {
        this._commonStatus.update { it.copy(singleTap = singleTap) }
        save()
    }

    fun setStopSys(open: Boolean) {
        this._commonStatus.update { it.copy(stopSys = open) }
        save()
    }
}
