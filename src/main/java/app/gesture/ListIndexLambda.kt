/*
 * Converts a numeric argument to Int and reads that position of items; every kind runs the same
 * lookup, and a non-Number argument or an out-of-range index throws.
 */
package app.gesture

class ListIndexLambda(
    private val items: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p as Number).toInt()
                items[index]
            }
            1 -> {
                val index = (p as Number).toInt()
                items[index]
            }
            else -> {
                val index = (p as Number).toInt()
                items[index]
            }
        }
        return null
    }
}
