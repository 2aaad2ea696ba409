package app.ui.settings

import com.evdanix.app.notify.ui.settings.Design
import permission.ui.PermissionDialogContent

suspend fun DesignSuspendTask(
    design: Design
){
    // Suspends for as long as design.showDialog does.
    design.showDialog(
        PermissionDialogContent(
            design.dynamicStatusRepo
        )
    )
}
