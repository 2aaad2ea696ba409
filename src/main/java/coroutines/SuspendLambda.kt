/*
 * A continuation frame that stores the result it is resumed with and marks its label as resumed.
 * It then re-enters Timeouts.runWithTimeout with a zero timeout, a null block and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendLambda(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label: Int = 0
    lateinit var block: (Any?, Any?) -> Any?
    lateinit var ref: kotlin.jvm.internal.F_2

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this frame as resumed while keeping the lower bits of the
        // state label.
        this.label = this.label or Int.MIN_VALUE
        return Timeouts.runWithTimeout(0L, null, this)
    }
}
