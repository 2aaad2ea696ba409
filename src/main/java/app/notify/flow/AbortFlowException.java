/*
 * Cancellation exception that carries the N1.i it was created with, in a transient field.
 */
package app.notify.flow;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient N1.i flow;

    public AbortFlowException(N1.i flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    /**
     * Leaves the stack trace empty, so throwing this exception skips stack capture.
     */
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

}
