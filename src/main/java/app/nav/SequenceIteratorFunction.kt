/*
 * Function object that returns an iterator from any given SequenceLike.
 */
package app.nav

object SequenceIteratorFunction : Function1<SequenceLike, Iterator<Any?>> {
    override fun invoke(p1: SequenceLike): Iterator<Any?> = p1.iterator()
}
