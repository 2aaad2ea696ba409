/*
 * Wraps the settings' dynamic status repository in PermissionDialogContent and suspends in
 * CommonSet.awaitItem with it.
 */
package app.ui.settings

import com.evdanix.app.notify.ui.settings.CommonSet
import permission.ui.PermissionDialogContent

suspend fun SettingsCoroutine(settings: CommonSet) {
    val content = PermissionDialogContent(settings.dynamicStatusRepo)
    settings.awaitItem(content)
}
