/*
 * Collector that hands each value to the d field of the source, which must be an M1.q or the cast
 * throws. It returns the suspension marker if that call suspends, and c0.y_2.a otherwise.
 */
package app.notify.flow;

public final class ForwardingCollector implements N1.i {
    public final M1.r_2 source;

    public ForwardingCollector(M1.r_2 toSharedFlow) {
        this.source = toSharedFlow;
    }

    public final Object emit(Object value, g0.c_2 frame) {
        Object emit = ((M1.q) this.source).d.n(frame, value);
        if (emit == h0.a_2.COROUTINE_SUSPENDED) {
            return emit;
        }
        return c0.y_2.a;
    }
}
