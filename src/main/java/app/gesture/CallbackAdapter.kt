/*
 * Wraps an untyped callback so that, by kind, each argument is cast to String, NotifyStatus or
 * Boolean, or a Float is converted to Int, before forwarding; the call always returns Unit.
 */
package app.gesture

import com.evdanix.app.notify.data.model.NotifyStatus
import numeric.NumberConversions

class CallbackAdapter(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> callback.invoke(value as String)
            1 -> callback.invoke(value as NotifyStatus)
            2 -> callback.invoke(value as Boolean)
            else -> callback.invoke(NumberConversions.floatToInt(value as Float))
        }
        return Unit
    }
}
