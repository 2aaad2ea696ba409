/*
 * A one-argument lambda that returns its argument if it is a SplashContinuation and null
 * otherwise, shared through one instance.
 */
package coroutines

import kotlin.jvm.internal.Lambda

class ElementCastLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): SplashContinuation? = p1 as? SplashContinuation

    companion object {
        @JvmField
        val instance = ElementCastLambda(1)
    }
}
