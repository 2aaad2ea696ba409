/*
 * Continuation that keeps a TaskCompletionSource and an int code, then passes that source and the
 * finished task to ParseRequest.e or ParseObject.Q.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

public final class TaskCompletionContinuation implements Continuation {
    public final TaskCompletionSource source;
    // Selects which continuation body runs.
    public final int kind;

    public TaskCompletionContinuation(TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParseRequest.e(this.source, task);
            // Any kind other than 0 calls ParseObject.Q.
            default:
                return ParseObject.Q(this.source, task);
        }
    }
}
