/*
 * Holds the latest phone status in memory along with a set of on/off switches, PhoneStatusOpen,
 * which is persisted as JSON in preferences under the key "phoneStatus". The switches are loaded
 * once at construction, falling back to a default PhoneStatusOpen when nothing readable is stored.
 * Each setter replaces one switch through a data class copy and immediately writes the whole
 * object back.
 */
package com.evdanix.app.notify.data.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evdanix.app.notify.data.model.PhoneStatus
import com.evdanix.app.notify.data.model.PhoneStatusOpen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import prefs.AppPreferences

class PhoneStatusRepo {
    /**
     * Current phone status pushed in by setPhoneStatus; it is not saved, so it is null until the
     * first call.
     */
    private val _phoneStatus = MutableStateFlow<PhoneStatus?>(null)
    val phoneStatus: StateFlow<PhoneStatus?> = _phoneStatus.asStateFlow()

    private val _phoneStatusOpen = MutableStateFlow(PhoneStatusOpen())
    val phoneStatusOpen = _phoneStatusOpen.asStateFlow()

    init {
        val json = try {
            // A non-string value under the key makes getString throw ClassCastException, which is
            // handled the same as a missing value.
            AppPreferences.sharedPreferences.getString("phoneStatus", null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
        val phoneStatusOpen: PhoneStatusOpen = if (json != null) {
            try {
                // Malformed JSON falls back to the default switches instead of failing
                // construction.
                Gson().fromJson(json, PhoneStatusOpen::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                PhoneStatusOpen()
            }
        } else {
            PhoneStatusOpen()
        }

        _phoneStatusOpen.update { phoneStatusOpen }
    }

    /**
     * Rewrites the full object on every switch change; an OutOfMemoryError while serializing
     * leaves the earlier stored JSON untouched.
     */
    private fun save() {
        try {
            val data = Gson().toJson(_phoneStatusOpen.value)
            val editor = AppPreferences.sharedPreferences.edit()
            editor.putString("phoneStatus", data)
            editor.apply()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    fun setPhoneStatus(status: PhoneStatus?) {
        _phoneStatus.update { status }
    }

    fun setWifiOpen(open: Boolean) {
        // The flow is updated before save, because save reads the new value back from
        // _phoneStatusOpen.
        _phoneStatusOpen.update { old -> old.copy(wifiOpen = open) }
        save()
    }

    fun setRingModeOpen(open: Boolean) {
        _phoneStatusOpen.update { old -> old.copy(ringModeOpen = open) }
        save()
    }

    fun setBluetoothOpen(open: Boolean) {
        _phoneStatusOpen.update { old -> old.copy(bluetoothOpen = open) }
        save()
    }

    fun setUnlockOpen(open: Boolean) {
        _phoneStatusOpen.update { old -> old.copy(unlock = open) }
        save()
    }

    fun setBatteryOpen(open: Boolean) {
        _phoneStatusOpen.update { old -> old.copy(batteryOpen = open) }
        save()
    }
}
