/*
 * Continuation that pairs a delegate with a replacement context. getContext returns the stored
 * context, while resumeWith passes results straight to the delegate.
 */
package app.notify.flow;

public final class ContinuationWrapper implements g0.c_2, i0.d_2 {
    public final g0.c_2 delegate;
    public final g0.i context;

    public ContinuationWrapper(g0.i coroutineContext, g0.c_2 continuation) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    /**
     * The delegate serves as caller frame only when it is an i0.d_2; otherwise the result is null.
     */
    public final i0.d_2 getCallerFrame() {
        g0.c_2 continuation = this.delegate;
        if (continuation instanceof i0.d_2) {
            return (i0.d_2) continuation;
        }
        return null;
    }

    public final g0.i getContext() {
        return this.context;
    }

    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
