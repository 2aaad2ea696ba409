/*
 * Shows AssessDialog for the store channel and suspends in home.awaitItem until that call returns.
 */
package app.navigation

import app.notify.about.AssessDialog
import com.evdanix.app.notify.ui.main.Home

class HomeAssessDialogSuspend(
    val home: Home
) : suspend () -> Unit {
    override suspend fun invoke() {
        home.awaitItem(AssessDialog(home.getActivity(), home.versionRepo.channel))
    }
}
