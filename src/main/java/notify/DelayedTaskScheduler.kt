package notify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** One pending delayed action on the main thread; scheduling a new one cancels the old. */
object DelayedTaskScheduler {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var job: Job? = null

    @JvmStatic
    fun scheduleTask(delay: Long, action: () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(delay)
            action()
        }
    }

    /** Schedules nothing when the island is always shown, and leaves the pending action be. */
    @JvmStatic
    fun scheduleTaskIfEnabled(delay: Long, action: () -> Unit, alwaysShow: Boolean) {
        if (!alwaysShow) scheduleTask(delay, action)
    }

    @JvmStatic
    fun cancelTask() {
        job?.cancel()
    }

    @JvmStatic
    fun cancelAll() {
        scope.coroutineContext.cancelChildren()
    }
}
