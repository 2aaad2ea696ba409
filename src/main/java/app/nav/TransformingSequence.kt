/*
 * Pairs a sequence with a transformer and hands iteration to SplashContinuation.
 */
package app.nav

class TransformingSequence(
    val sequence: SequenceLike,
    val transformer: (Any?) -> Any?
) : SequenceLike {
    override fun iterator(): Iterator<Any?> {
        return SplashContinuation(this)
    }
}
