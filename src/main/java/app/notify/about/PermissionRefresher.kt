/*
 * Passes a PermissionDialogContent built from the Permission's dynamicStatusRepo to awaitItem,
 * suspending until that call returns.
 */
package app.notify.about

import com.evdanix.app.notify.ui.others.Permission
import permission.ui.PermissionDialogContent

class PermissionRefresher(private val permission: Permission) {
    suspend fun refresh() {
        permission.awaitItem(PermissionDialogContent(permission.dynamicStatusRepo))
    }
}
