/*
 * Shows a dialog asking the user to rate the app, with two buttons. Each button saves a record in
 * shared preferences under "assess_data" and then closes the dialog. Confirm also opens the app
 * market for the given channel first. The record is stored as JSON. It holds the version code (1
 * if the package info is null), a time seven days from now, and whether the user agreed.
 */
package app.notify.about

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.core.content.edit
import com.google.gson.Gson
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.ui.others.AssessData
import prefs.AppPreferences
import notify.MarketUtil
import permission.ui.ViewModelDialog

class AssessDialog(val activity: MainActivity, val channel:String):ViewModelDialog() {
    @Composable
    override fun ColumnScope.content() {
        Text(
            "感谢您这段时间的信任与支持！如果您认为我们的产品对您有价值，请帮我们写个五星好评吧~"
        )
    }

    override val dismissText: String get() = "下次再说"

    override val confirmText: String get() = "给个好评"

    override val title: String get() = "感谢您的支持"

    /**
     * Declining still saves a record, with hasAssess false.
     */
    override fun cancel() {
        saveAssessData(false)
        dismiss(null)
    }

    override fun confirm() {
        MarketUtil.openMarket(activity, channel)
        // The market is opened before the record is written and the dialog is dismissed.
        saveAssessData(true)
        dismiss(null)
    }

    fun saveAssessData(hasAssess:Boolean){
        @Suppress("LocalVariableName")
        val _7days = 7 * 24 * 60 * 60 * 1000L
        // For example, if the current time is 1,000,000 ms, the stored time is 605,800,000 ms,
        // because 7 days is 604,800,000 ms.
        val time = System.currentTimeMillis() + _7days
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val data = AssessData(packageInfo?.versionCode ?: 1,time,hasAssess)
        val string = Gson().toJson(data)
        val sharedPreferences = AppPreferences.sharedPreferences
        sharedPreferences.edit {
            putString("assess_data", string)
        }
    }
}
