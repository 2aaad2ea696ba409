package notify

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Background tasks whose text the app shows in a waiting bar while they run. */
object TaskRegistry {
    val tasks = mutableStateMapOf<Any, String>()

    fun addTask(scope: CoroutineScope, text: String, task: suspend () -> Unit) {
        val key = Any()
        tasks[key] = text
        scope.launch {
            try {
                task()
            } finally {
                tasks.remove(key)
            }
        }
    }
}
