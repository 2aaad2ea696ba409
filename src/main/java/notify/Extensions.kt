package notify

import bolts.Task
import com.parse.ParseException

/**
 * The outcome of a Parse task: its result on success, else a message and a code (the ParseException code,
 * -1 for other errors, -500 when the task had not finished within the caller's wait, -502 when cancelled).
 */
class RepoResult<T>(val data: T?, val message: String?, val code: Int, val success: Boolean)

object Extensions {

    fun <T> Task<T>.toReplayResult(): RepoResult<T> = toResult(this)

    fun <T> toResult(task: Task<T>): RepoResult<T> = when {
        !task.isCompleted -> RepoResult(null, "连接超时", -500, false)
        task.isCancelled -> RepoResult(null, "被取消", -502, false)
        task.isFaulted -> RepoResult(null, task.error.message, (task.error as? ParseException)?.code ?: -1, false)
        else -> RepoResult(task.result, "", 0, true)
    }
}
