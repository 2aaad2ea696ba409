/*
 * Lists the phone status kinds: battery, ring mode, Wi-Fi, Bluetooth and lock.
 */
package com.evdanix.app.notify.data.model

/**
 * Description:手机状态
 */
enum class PhoneStatusType{
    Battery,
    RingMode,
    Wifi,
    Bluetooth,
    Lock,
}
