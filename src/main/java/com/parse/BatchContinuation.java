/*
 * Continuation that keeps an ArrayList and an int code, then, once the previous task finishes,
 * hands both with that task to ParseRESTObjectBatchCommand.f and returns its result as is.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;

public final class BatchContinuation implements Continuation {
    public final ArrayList list;
    // Passed through to the batch command's continuation.
    public final int kind;

    public BatchContinuation(ArrayList arrayList, int i) {
        this.kind = i;
        this.list = arrayList;
    }

    @Override
    public final Object then(Task task) {
        ArrayList arrayList = this.list;
        // The finished task is the last argument, after the stored code and list.
        return ParseRESTObjectBatchCommand.f(this.kind, arrayList, task);
    }
}
