package app.ui.settings

import com.evdanix.app.notify.ui.settings.Design
import permission.ui.PermissionDialogContent

suspend fun DesignSuspendTask(
    design: Design
){
    // Suspends until the permission dialog is closed.
    design.awaitItem(
        PermissionDialogContent(
            design.dynamicStatusRepo
        )
    )
}
