/*
 * Keeps one boolean, recommend, in a state flow backed by the "recommend" shared-preferences key,
 * which reads as true when absent.
 */
package com.evdanix.app.notify.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import preferences.sharedPreferences

class LocalSettingsRepo {

    private val _recommend: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val recommend: StateFlow<Boolean> = _recommend.asStateFlow()

    init {
        _recommend.update {
            sharedPreferences.getBoolean("recommend", true)
        }
    }

    /**
     * The flow is updated before persisting, so collectors see the change even though apply writes
     * asynchronously.
     */
    fun setRecommend(open: Boolean) {
        _recommend.update { open }
        val editor = sharedPreferences.edit()
        editor.putBoolean("recommend", open)
        editor.apply()
    }
}
