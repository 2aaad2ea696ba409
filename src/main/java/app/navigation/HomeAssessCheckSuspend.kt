/*
 * Decides whether the home screen should ask for a store review once the app list has been
 * refreshed. A Gson-encoded AssessData record under "assess_data" holds the version it applies to,
 * when the request becomes due, and whether the user already assessed. A missing record or a newer
 * installed version starts a fresh three-day wait. Afterwards, if MainActivity.showHint is set,
 * the question screen opens once and the next hint time is stored.
 */
package app.navigation

import com.google.gson.Gson
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.others.AssessData
import prefs.AppPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeAssessCheckSuspend(
    val home: Home,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // AppListRefresh runs on the IO dispatcher first, and the assess check waits for it to
        // finish.
        withContext(Dispatchers.IO, AppListRefresh(home))

        val context = home.getActivity()

        val assessData = try {
            AppPreferences.sharedPreferences.getString("assess_data", null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }

        val currentTimeMillis = System.currentTimeMillis()

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode = packageInfo?.versionCode ?: 1

        // 已入版请求评定
        if (!assessData.isNullOrBlank()) {
            val localData = Gson().fromJson(assessData, AssessData::class.java)

            // Example: stored version 5, installed version 5, hasAssess false and nextTime already
            // passed shows the dialog, and this method leaves the record unchanged afterwards. A
            // stored version above the installed one, or hasAssess true, matches no branch and
            // changes nothing.
            if (localData.assessVersion == versionCode && !localData.hasAssess) {
                // 评测超时
                if (currentTimeMillis >= localData.nextTime) {
                    HomeAssessDialogSuspend(home).invoke()
                }
            } else if (localData.assessVersion < versionCode) {
                // 新版后首次请求评定
                val next = currentTimeMillis + 3 * 24 * 60 * 60 * 1000 // 3天
                val data = AssessData(versionCode, next, false)
                AppPreferences.saveAssessData(Gson().toJson(data))
            }
        } else {
            // 未 入版 请求评定
            val data = AssessData(
                versionCode,
                currentTimeMillis + 3 * 24 * 60 * 60 * 1000,
                false
            )

            AppPreferences.saveAssessData(Gson().toJson(data))
        }

        if (MainActivity.showHint) {
            // This is launched separately, so the hint time is saved and showHint is cleared
            // without waiting for OpenQuestion.
            home.viewModelScope.launch { OpenQuestion(home)() }

            val next = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
            val editor = AppPreferences.sharedPreferences.edit()
            editor.putLong("hintTime", next)
            editor.apply()

            MainActivity.showHint = false
        }
    }
}
