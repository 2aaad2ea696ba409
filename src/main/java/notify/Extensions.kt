package notify

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bolts.Task
import com.parse.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The outcome of a Parse task: its result on success, else a message and a code (the ParseException code,
 * -1 for other errors, -500 when the task had not finished within the caller's wait, -502 when cancelled).
 */
class RepoResult<T>(val data: T?, val message: String?, val code: Int, val success: Boolean)

object Extensions {

    fun <T> Task<T>.toRepoResult(): RepoResult<T> = toResult(this)

    fun <T> toResult(task: Task<T>): RepoResult<T> = when {
        !task.isCompleted -> RepoResult(null, "连接超时", -500, false)
        task.isCancelled -> RepoResult(null, "被取消", -502, false)
        task.isFaulted -> RepoResult(null, task.error.message, (task.error as? ParseException)?.code ?: -1, false)
        else -> RepoResult(task.result, "", 0, true)
    }
}

/**
 * Pixels to dp at the current density, e.g. 100 px at density 2 gives 50.dp.
 */
@Composable
fun Int.toDp(): Dp = (this / LocalDensity.current.density).dp

/**
 * Formats epoch milliseconds with a SimpleDateFormat pattern in the default locale and time zone.
 */
fun Long.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
