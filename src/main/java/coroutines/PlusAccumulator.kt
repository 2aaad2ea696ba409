/*
 * A two-argument fold step chosen by kind. Kind 0 and unknown kinds add an element onto the
 * accumulated CoroutineContext, while kind 1 only checks the element's type and returns the
 * Boolean accumulator unchanged. The companion holds one shared instance for each mode.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class PlusAccumulator(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            1 -> {
                // Hands the accumulated flag back unchanged
                val result = p1 as Boolean
                // This cast only enforces the element type; anything else throws
                // ClassCastException.
                p2 as CoroutineContext.Element
                result
            }
            else -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
    }

    companion object {
        @JvmField
        val plus = PlusAccumulator(2, 0)
        @JvmField
        val accumulate = PlusAccumulator(2, 1)
    }
}
