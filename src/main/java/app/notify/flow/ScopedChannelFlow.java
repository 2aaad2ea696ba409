/*
 * ChannelFlow that keeps a transform block and collects through a ScopedCollectBlock, which
 * K1.B_2.f runs with the caller's frame.
 */
package app.notify.flow;

public final class ScopedChannelFlow extends ChannelFlow {
    public final i0.j flowFunction;

    public ScopedChannelFlow(q0.o_2 block, N1.h_2 upstream, g0.i coroutineContext, int capacity, int onBufferOverflow) {
        super(upstream, coroutineContext, capacity, onBufferOverflow);
        // The block must be an i0.j, or this cast throws a ClassCastException.
        this.flowFunction = (i0.j) block;
    }

    public final Callback copyWith(g0.i coroutineContext, int capacity, int onBufferOverflow) {
        // Casting back to q0.o_2 lets each copy share the same block with new channel settings.
        return new ScopedChannelFlow((q0.o_2) this.flowFunction, this.flow, coroutineContext, capacity, onBufferOverflow);
    }

    public final Object collectTo(N1.i collector, g0.c_2 frame) {
        // The suspension marker is returned as is; any completed result is replaced by c0.y_2.a.
        Object coroutineScope = K1.B_2.f(new ScopedCollectBlock(this, collector, null), frame);
        if (coroutineScope == h0.a_2.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return c0.y_2.a;
    }
}
