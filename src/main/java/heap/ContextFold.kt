/*
 * Provides fold steps over coroutine context elements, with the mode chosen by id and shared
 * through three companion instances. COUNTER and FIRST_MATCH only look at ThreadContextElement
 * entries. COLLECTOR calls updateThreadContext on each one and stores the returned old value and
 * the element at the same slot of a ThreadState.
 */
package heap

import context.ContextElement
import coroutines.ThreadContextElement
import kotlin.jvm.internal.Lambda

class ContextFold(arity: Int, val id: Int) : Lambda<Any?>(arity),
    (Any?, Any?) -> Any? {

    override fun invoke(acc: Any?, element: Any?): Any? {
        return when (id) {
            // Counts thread context elements; a zero count yields the element itself
            0 -> {
                val ctx = element as ContextElement
                if (ctx is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1, so the first match gives 2 and an
                    // accumulator of 2 becomes 3, while an accumulator of 0 yields the element.
                    val count = acc as? Int ?: 1
                    if (count == 0) ctx else count + 1
                } else {
                    acc
                }
            }
            // Keeps the first thread context element found
            1 -> {
                val found = acc as ThreadContextElement<*>?
                val ctx = element as ContextElement
                found ?: ctx as? ThreadContextElement<*>
            }
            // Updates each thread context element and records its previous state
            else -> {
                val ts = acc as ThreadState
                val ctx = element as ContextElement
                if (ctx is ThreadContextElement<*>) {
                    val old = ctx.updateThreadContext(ts.context)
                    val idx = ts.index
                    // The values and elements arrays need a slot for every thread context element,
                    // because index only grows.
                    ts.values[idx] = old
                    ts.index = idx + 1
                    ts.elements[idx] = ctx
                }
                ts
            }
        }
    }

    companion object {
        val COUNTER = ContextFold(2, 0)
        val FIRST_MATCH = ContextFold(2, 1)
        val COLLECTOR = ContextFold(2, 2)
    }
}
