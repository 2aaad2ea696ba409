/*
 * Gates ads by time since the first call: that call stores the current time. Ads are allowed only
 * after more than 15 minutes (900000 ms) have passed since then, or if the clock went back.
 */
package ads

import androidx.core.content.edit
import preferences.sharedPreferences

object NewUserAdGate {

    fun canShowAd(): Boolean {
        val now = System.currentTimeMillis()

        // 取持久化存储的时间
        val lastAdTime = sharedPreferences.getLong("last_ad_time_newUser", now)
        if (!sharedPreferences.contains("last_ad_time_newUser")) {
            // 首次运行，写入当前时间
            sharedPreferences.edit {
                putLong("last_ad_time_newUser", System.currentTimeMillis())
            }
        }

        val timeDiff = System.currentTimeMillis() - lastAdTime
        // 时间差为负，或者大于15分钟才允许展示
        val allowed = (timeDiff > 15 * 60 * 1000) || (timeDiff < 0)
        return allowed
    }
}
