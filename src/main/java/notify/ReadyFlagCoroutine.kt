/*
 * Suspends for three seconds, then sets NotifyUtil.initialized to true.
 */
package notify

import kotlinx.coroutines.delay

object ReadyFlagCoroutine {
    suspend fun run() {
        delay(3000L)
        NotifyUtil.initialized = true
    }
}
