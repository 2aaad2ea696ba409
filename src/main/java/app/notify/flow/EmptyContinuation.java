/*
 * Shared continuation that ignores every result and reports g0.j.a as its context.
 */
package app.notify.flow;

public final class EmptyContinuation implements g0.c_2 {
    public static final EmptyContinuation instance = new EmptyContinuation();

    public final g0.i getContext() {
        return g0.j.a;
    }

    public final void resumeWith(Object obj) {
    }
}
