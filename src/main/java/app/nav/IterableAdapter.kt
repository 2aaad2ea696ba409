/*
 * Presents a sequence, one of several array kinds or a supplier of iterators as an Iterable,
 * choosing the cast by kind on each iterator() call.
 */
package app.nav

/** Iterable over [source]; [kind] tells what the source is. */
class IterableAdapter(val source: Any?, val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        // Kinds above 6 call the supplier again for every new iterator.
        return when (kind) {
            0 -> (source as SequenceLike).iterator()
            1 -> V1.h_2(source as X1.v_2)
            2 -> (source as Array<*>).iterator()
            3 -> (source as IntArray).iterator()
            4 -> (source as LongArray).iterator()
            5 -> (source as FloatArray).iterator()
            6 -> (source as DoubleArray).iterator()
            else -> IteratorWrapper((source as Function0<*>).invoke() as Iterator<*>)
        }
    }
}
