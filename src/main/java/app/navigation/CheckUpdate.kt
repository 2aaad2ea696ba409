/*
 * Checks for a newer version when invoked. If there is none it shows a toast; otherwise it
 * suspends on an update dialog and opens the market listing if the user accepted.
 */
package app.navigation

import com.evdanix.app.notify.data.model.Version
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.main.Home
import notify.MarketUtil
import permission.ui.CheckUpdateDialog

class CheckUpdate(private val home: Home) : suspend () -> Unit {
    override suspend fun invoke() {
        val version: Version? = home.versionRepo.checkVersion(false)
        if (version == null) {
            home.showToast("已经是最新版本！")
            return
        }
        val checkUpdateDialog = CheckUpdateDialog(version, home.getActivity())
        val result = home.awaitItem(checkUpdateDialog)
        // The dialog result is nullable, so a null or false result both leave the user on the
        // current screen.
        if (result == true) {
            MarketUtil.openAppInMarket(home.getActivity())
        }
    }
}
