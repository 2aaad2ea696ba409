/*
 * ChannelFlow that collects its upstream flow directly into the given collector.
 */
package app.notify.flow;

public final class ProducerFlow extends ChannelFlow {
    public ProducerFlow(N1.h_2 flow, g0.i context, int capacity, int onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    /**
     * Keeps the same upstream and changes only the context, capacity and overflow setting.
     */
    public final Callback copyWith(g0.i context, int capacity, int onBufferOverflow) {
        return new ProducerFlow(this.flow, context, capacity, onBufferOverflow);
    }

    public final N1.h_2 getUpstream() {
        return this.flow;
    }

    public final Object collectTo(N1.i collector, g0.c_2 frame) {
        Object collect = this.flow.collect(collector, frame);
        // The suspension marker is passed back unchanged; any other result becomes c0.y_2.a.
        if (collect == h0.a_2.COROUTINE_SUSPENDED) {
            return collect;
        }
        return c0.y_2.a;
    }
}
