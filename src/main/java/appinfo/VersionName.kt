/*
 * Reads this app's versionName from PackageManager during composition; a null versionName becomes
 * an empty string.
 */
package appinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The installed versionName. */
@Composable
fun versionName(): String {
    val context = LocalContext.current
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
