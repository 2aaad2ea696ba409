/*
 * Launches the app's own package through AppUtils.launchApp with the stored context; kind 0, kind
 * 1 and any other kind all run the same call.
 */
package app.gesture

import android.content.Context
import notify.AppUtils

class ContextAction(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                AppUtils.launchApp(context, context.packageName)
            }
            1 -> {
                AppUtils.launchApp(context, context.packageName)
            }
            else -> {
                AppUtils.launchApp(context, context.packageName)
            }
        }
    }
}
