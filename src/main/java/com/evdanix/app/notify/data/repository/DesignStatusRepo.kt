/*
 * Runs the same load, expose and save cycle as the general settings, but for the interface design
 * parameters, which are held in a DesignStatus under their own preference key. Every setter swaps
 * in a one-field copy and then saves the whole object as JSON. The quick-animation setter is the
 * exception: it also derives the animation duration, so the flag and the time change together.
 */
package com.evdanix.app.notify.data.repository

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evdanix.app.notify.data.model.DesignStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import prefs.AppPreferences

class DesignStatusRepo {

    private val _designStatus = MutableStateFlow(DesignStatus())

    /**
     * 界面设计参数
     */
    val designStatus = _designStatus.asStateFlow()

    /**
     * A stored value that is not a string, or is not valid JSON, leaves the default DesignStatus
     * in place.
     */
    init {
        var s: String? = null
        try {
            s = AppPreferences.sharedPreferences.getString("designSetting", null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        var status = DesignStatus()
        if (s != null) {
            try {
                status = Gson().fromJson(s, DesignStatus::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        this._designStatus.update {
            status
        }
    }

    private fun save() {
        try {
            val json = Gson().toJson(this._designStatus.value)
            AppPreferences.sharedPreferences.edit {
                putString("designSetting", json)
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    fun setAddBackground(addBackground: Boolean) {
        _designStatus.update { it.copy(addBackground = addBackground) }
        save()
    }

    /**
     * 设置自定义尺寸
     * @param customTextSize 自定义尺寸
     */
    fun setCustomTextSize(customTextSize: Long) {
        _designStatus.update { it.copy(customTextSize = customTextSize) }
        save()
    }

    fun setMusicSeen(musicSeen: Boolean) {
        _designStatus.update { it.copy(musicSeen = musicSeen) }
        save()
    }

    fun setMusicType(type: Int) {
        _designStatus.update { it.copy(musicType = type) }
        save()
    }

    /**
     * 设置快速播放动画
     */
    fun setQuickAnimation(quickAnimation: Boolean) {
        // The duration comes from the flag: true gives 200 and false gives 400. Both fields go
        // into one copy, so observers never see the new flag without its matching time.
        val time = if (quickAnimation) {
            200
        } else {
            400
        }
        _designStatus.update { it.copy(quickAnimation = quickAnimation, aniTime = time) }
        save()
    }

    fun setScrollTimeMultiple(scrollTimeMultiple: Int) {
        // The multiple is saved as given, with no bounds check.
        _designStatus.update { it.copy(scrollTimeMultiple = scrollTimeMultiple) }
        save()
    }

    fun setSizeAuto(sizeAuto: Boolean) {
        _designStatus.update { it.copy(sizeAuto = sizeAuto) }
        save()
    }
}
