package app.navigation

import com.evdanix.app.notify.ui.main.Home
import permission.ui.PermissionDialogContent

class HomeActionRunner(private val home: Home) {
    suspend operator fun invoke() {
        // Suspends until the permission dialog closes; its result is not used.
        home.awaitItem(PermissionDialogContent(home.dynamicStatusRepo))
    }
}
