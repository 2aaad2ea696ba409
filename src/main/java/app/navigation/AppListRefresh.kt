package app.navigation

import com.evdanix.app.notify.ui.main.Home
import kotlinx.coroutines.CoroutineScope
import notify.AppUtils

/** Home's background work on entry: reloads the installed app list into the repository. */
class AppListRefresh(private val home: Home) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.refreshAppList(home.getActivity(), home.appInfoRepo)
    }
}
