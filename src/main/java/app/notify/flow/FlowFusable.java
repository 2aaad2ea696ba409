/*
 * A flow that fuse can combine with a new context, capacity and overflow setting.
 */
package app.notify.flow;

public interface FlowFusable extends N1.h_2 {
    N1.h_2 fuse(g0.i coroutineContext, int capacity, int onBufferOverflow);
}
