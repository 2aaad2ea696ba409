/*
 * Context wrapper that holds a Throwable next to a g0.i. fold, get, minusKey and plus each forward
 * to the wrapped context, so the wrapper itself never appears in their results.
 */
package app.notify.flow;

public final class ExceptionContext implements g0.i {
    public final g0.i context;
    public final Throwable cause;

    public ExceptionContext(g0.i coroutineContext, Throwable th) {
        this.cause = th;
        this.context = coroutineContext;
    }

    @Override
    public final Object fold(Object initial, q0.n_2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final g0.g get(g0.h_2 key) {
        return this.context.get(key);
    }

    @Override
    public final g0.i minusKey(g0.h_2 key) {
        return this.context.minusKey(key);
    }

    @Override
    public final g0.i plus(g0.i context) {
        return this.context.plus(context);
    }
}
