/*
 * Keeps two notification lists as state flows. One is a live list of NotifyStatus entries held
 * only in memory. The other is a saved history of Notify entries that carry loaded icon bitmaps
 * and is stored as JSON in preferences under "notifyList". The constructor reads the saved history
 * back, so it is in notifyList as soon as the repository exists. addNotify feeds both lists, but
 * removeNotify touches only the live one, while clearNotify and clearAppNotify change both and
 * then rewrite the stored JSON. The media status flow is held separately and is not stored by this
 * class.
 */
package com.evdanix.app.notify.data.repository

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.evdanix.app.notify.data.model.MediaStatus
import com.evdanix.app.notify.data.model.Notify
import com.evdanix.app.notify.data.model.NotifyStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import notify.BitmapTypeAdapter
import notify.NotifyUtil
import prefs.AppPreferences

class NotifyStatusRepo(
    val commonSetStatusRepo: CommonSetStatusRepo,
    val context: Context
) {
    /**
     * Live notifications in arrival order; kept in memory only, so it starts empty on each
     * construction.
     */
    private val _notifies = MutableStateFlow(emptyList<NotifyStatus>())
    val notifies = _notifies.asStateFlow()

    private val _mediaStatus = MutableStateFlow<MediaStatus?>(null)
    val mediaStatus = _mediaStatus.asStateFlow()

    /**
     * Saved history, newest first; each change made by the methods below is followed by a write to
     * preferences.
     */
    private val _notify = MutableStateFlow(emptyList<Notify>())
    val notifyList = _notify.asStateFlow()

    /**
     * The Bitmap adapter lets Gson write and read the icon bitmaps inside Notify, and the same
     * instance is used both for loading and for saving.
     */
    private var gson: Gson =
        GsonBuilder().registerTypeAdapter(Bitmap::class.java, BitmapTypeAdapter()).create()

    init {
        //load data
        val jsonNotifyString = try {
            AppPreferences.sharedPreferences.getString("notifyList", null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
        val notifyList: Array<Notify> = if (jsonNotifyString != null) {
            try {
                // Malformed JSON yields an empty history instead of failing construction.
                gson.fromJson(jsonNotifyString, Array<Notify>::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                emptyArray()
            }
        } else {
            emptyArray()
        }
        _notify.update { old -> old.toMutableList()
            .also { list ->
                list.addAll(notifyList)
            }
        }
    }

    /**
     * Both icons are loaded when the entry is saved, so each stored Notify holds its own bitmaps.
     */
    private fun addSaveNotify(notifyStatus: NotifyStatus) {
        //处理小图标文件
        val smallBitmap =
            NotifyUtil.loadIconBitmap(context, notifyStatus.smallIcon, notifyStatus.packageName)
        //处理大图标文件
        val largeBitmap =
            NotifyUtil.loadIconBitmap(context, notifyStatus.largeIcon, notifyStatus.packageName)

        //存储消息
        val notify = Notify(
            notifyStatus.key,
            notifyStatus.time,
            notifyStatus.packageName,
            notifyStatus.title,
            notifyStatus.content,
            smallBitmap,
            largeBitmap
        )

        _notify.update { old ->
            old.toMutableList().also { list ->
                val saveNotifyNum = commonSetStatusRepo.commonStatus.value.saveNotifyNum
                // Newest entries go first. The oldest is dropped when the list is already at
                // saveNotifyNum, so with limit 3 the list holds 3 after the add.
                if (list.size >= saveNotifyNum) {
                    list.removeAt(list.lastIndex)
                }
                list.add(0, notify)
            }
        }
        // Every added notification rewrites the whole serialized list, bitmaps included.
        saveNotify()
    }

    private fun saveNotify() {
        run {
            try {
                val data =
                    gson.toJson(_notify.value.toTypedArray())
                val editor = AppPreferences.sharedPreferences.edit()
                editor.putString("notifyList", data)
                editor.apply()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
    }

    fun addNotify(status: NotifyStatus) {
        // Appended at the end, unlike the saved history, where new entries go first.
        _notifies.update { old ->
            old.toMutableList()
                .also { list -> list.add(status) }
        }

        addSaveNotify(status)
    }

    /**
     * Only the live list loses the entry; the saved history keeps it and nothing is written.
     */
    fun removeNotify(notify: NotifyStatus) {
        _notifies.update { old ->
            old.toMutableList()
                .also { list -> list.remove(notify) }
        }
    }

    fun setMediaStatus(mediaStatus: MediaStatus?) {
        _mediaStatus.update { mediaStatus }
    }

    fun clearNotify() {
        _notify.update { old -> old.toMutableList().also { list -> list.clear() } }
        _notifies.update { old -> old.toMutableList().also { list -> list.clear() } }
        saveNotify()
    }

    /**
     * Removes every entry of the given package from both lists, then persists the remaining
     * history.
     */
    fun clearAppNotify(packageName: String) {
        _notify.update { old -> old.toMutableList().also { list -> list.removeIf { it.packageName == packageName } } }
        _notifies.update { old -> old.toMutableList().also { list -> list.removeIf { it.packageName == packageName } } }
        saveNotify()
    }
}
