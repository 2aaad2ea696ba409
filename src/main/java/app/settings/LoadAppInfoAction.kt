/*
 * Looks up an app's label and icon by package name through the dialog view model's service, then
 * publishes that info, the given package list and a loading flag into Compose state.
 */
package app.settings

import androidx.compose.runtime.MutableState
import com.evdanix.app.notify.data.model.AppInfo
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel

class LoadAppInfoAction(
    val viewModel: DialogViewModel,
    val appInfo: MutableState<AppInfo?>,
    val apps: MutableState<List<String>>,
    val loading: MutableState<Boolean>
) : (String, List<String>) -> Unit {
    override fun invoke(packageName: String, list: List<String>) {
        var loadedInfo: AppInfo? = null

        val context = viewModel.view.service
        val packageManager = context.packageManager

        try {
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, 0)
            loadedInfo = AppInfo(
                applicationInfo.loadLabel(packageManager).toString(),
                applicationInfo.loadIcon(packageManager),
                packageName,
                false
            )
        } catch (e: Exception) {
        }
        // All three states are written on every call, so a failed lookup clears any previous
        // appInfo.
        appInfo.value = loadedInfo
        apps.value = list
        loading.value = true
    }
}
