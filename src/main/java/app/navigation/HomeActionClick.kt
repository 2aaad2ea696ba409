/*
 * Maps a numeric action code from the home screen to one click behaviour: a toast, a background
 * update-check task, navigation to another screen, a store review hand-off or a share sheet. An
 * instance is a plain no-argument function, so it can be passed directly as an onClick. Each
 * invocation reads only [action] and the [home] view model, whose navController, activity and
 * versionRepo supply what the branches need.
 */
package app.navigation

import android.content.Intent
import android.text.format.DateUtils
import ads.AdManager
import com.google.gson.Gson
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.others.AboutApp
import com.evdanix.app.notify.ui.others.AssessData
import com.evdanix.app.notify.ui.others.Opinion
import com.evdanix.app.notify.ui.others.Permission
import com.evdanix.app.notify.ui.others.Question
import prefs.AppPreferences
import notify.MarketUtil
import notify.TaskRegistry
import androidx.lifecycle.viewModelScope

// Click handlers of the home screen, selected by [action].
class HomeActionClick(
    val home: Home,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                home.showToast("未获取通知权限，请前往设置授权")
            }
            1 -> {
                TaskRegistry.addTask(home.viewModelScope, "检查更新中...", CheckUpdate(home))
            }
            2 -> {
                // Routes are fully qualified class names, so each destination has to be registered
                // in the nav graph under that exact string.
                home.navController.navigate(AboutApp::class.qualifiedName!!)
            }
            3 -> {
                home.navController.navigate(Permission::class.qualifiedName!!)
            }
            4 -> {
                val nextTime = System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS
                val context = home.getActivity()
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // Storing hasAssess true for the current versionCode means HomeAssessCheckSuspend
                // neither shows the review dialog nor rewrites this record until the installed
                // versionCode rises.
                val data = AssessData(packageInfo?.versionCode ?: 1, nextTime, true)
                val editor = AppPreferences.sharedPreferences.edit()
                editor.putString("assess_data", Gson().toJson(data))
                editor.apply()
                MarketUtil.openMarket(home.getActivity(), home.versionRepo.channel)
            }
            5 -> {
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", "https://notify.example/products/notify")
                AdManager.adShowing = true
                home.getActivity().startActivity(Intent.createChooser(intent, "灵动通知"))
            }
            6 -> {
                home.navController.navigate(Question::class.qualifiedName!!)
            }
            else -> {
                home.navController.navigate(Opinion::class.qualifiedName!!)
            }
        }
    }
}
