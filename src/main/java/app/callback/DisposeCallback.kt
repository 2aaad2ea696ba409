/*
 * Runs one of three cleanup actions, chosen by kind, when invoked with a cause: removing a posted
 * Runnable from a handler, passing argument to the target's f, or calling argument's c while
 * holding the target's monitor.
 */
package app.callback

import java.io.IOException
import kotlin.jvm.internal.Lambda

class DisposeCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(cause: Any?): Any? {
        when (kind) {
            0 -> {
                cause as Throwable?
                (target as HandlerHolder).handler.removeCallbacks(argument as Runnable)
                return Unit
            }

            1 -> {
                cause as Throwable?
                (target as S1.e_2).f(argument)
                return Unit
            }

            else -> {
                // Here cause must be a non-null IOException, or the cast throws.
                cause as IOException
                target as b2.k
                argument as b2.e_2
                synchronized(target) {
                    argument.c()
                }
                return Unit
            }
        }
    }
}
