package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The app's one preferences file, opened by the Application before any repository is built.
 */
object AppPreferences {
    lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences("notify", Context.MODE_PRIVATE)
    }

    fun loadStringSet(key: String): Set<String> = sharedPreferences.getStringSet(key, null) ?: emptySet()

    fun saveAssessData(json: String) = sharedPreferences.edit { putString("assess_data", json) }
}
