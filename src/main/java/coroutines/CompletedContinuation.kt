/*
 * Immutable record of a continuation's result with an optional cancel handler, cancellation
 * callback, idempotent-resume token and cancel cause, each null by default.
 */
package coroutines

data class CompletedContinuation(
    @JvmField
    val result: Any?,
    @JvmField
    val cancelHandler: SliderChangeAction? = null,
    @JvmField
    val onCancellation: ((Any?) -> Any?)? = null,
    @JvmField
    val idempotentResume: Any? = null,
    @JvmField
    val cancelCause: Throwable? = null
)
