/*
 * When invoked, shows the permission dialog built from home's status repository and suspends until
 * it completes, discarding its result.
 */
package app.navigation

import com.evdanix.app.notify.ui.main.Home
import kotlinx.coroutines.CoroutineScope
import permission.ui.PermissionDialogContent

class HomeActionRunner(private val home: Home) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        home.awaitItem(PermissionDialogContent(home.dynamicStatusRepo))
    }
}
