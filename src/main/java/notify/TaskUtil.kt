package notify

import android.app.ActivityManager
import android.content.Context

object TaskUtil {
    /** Hides (or shows again) the app's tasks in the recent-apps list. */
    fun hideTask(context: Context, hide: Boolean) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.appTasks.forEach { it.setExcludeFromRecents(hide) }
    }
}
