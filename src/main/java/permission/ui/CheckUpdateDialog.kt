/*
 * Describes an update prompt built on ViewModelDialog. At construction it compares the version's
 * minVersion with the installed version code, using 1 when no package info is returned, and keeps
 * the later label only when the minimum is not above that code. It renders the version name and
 * description inside the shared dialog frame. Confirming dismisses with true, while the later
 * button uses the base cancel, which dismisses with null.
 */
package permission.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.data.model.Version

class CheckUpdateDialog(private val version: Version, activity: MainActivity) : ViewModelDialog() {
    // No "later" option when the installed version is below the required minimum
    private val laterLabel: String? =
        if (version.minVersion > (activity.packageManager.getPackageInfo(
                                        activity.packageName,
                                        0
                                ) ?.versionCode ?: 1)
        ) null else "下次再说"
    override val title: String get() = "版本更新"
    /**
     * A null label hides the outlined button, and hasCloseButton stays false, so a required update
     * leaves only the update button.
     */
    override val dismissText: String? get() = laterLabel
    override val confirmText: String get() = "立即更新"
    /**
     * Passing true lets the show callback tell an accepted update apart from the null sent by
     * cancel.
     */
    override fun confirm() {
        dismiss(true)
    }

    @Composable
    override fun ColumnScope.content() {
        Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "发现新版本",
                    style = MaterialTheme.typography.titleLarge
                )
                // The name gets a v prefix, so versionName 2.1 shows as v2.1.
                Text(
                    "v"+version.versionName,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.primary
                )
                SpaceDivider()
                // The description adds its own 12dp inset inside the box's 24dp padding.
                Text(version.description, modifier = Modifier.padding(12.dp))
            }
        }
    }
}
