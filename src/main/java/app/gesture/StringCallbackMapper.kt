/*
 * Kind 0 passes a String argument to callback and returns Unit; any other kind requires non-null
 * input and returns the callback's result as a string.
 */
package app.gesture

class StringCallbackMapper(
    private val callback: (Any?) -> Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> callback.invoke(p as String)
            else -> {
                val mappedResult = callback.invoke(p!!)
                return mappedResult.toString()
            }
        }
        return Unit
    }
}
