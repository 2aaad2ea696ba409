/*
 * Continuation that keeps an op code, two loosely typed objects and a boolean. When the previous
 * task finishes, the op code picks a helper and casts the objects to that helper's types. Op 0
 * goes to ParseTaskUtils.b with a TaskCompletionSource and a callback, op 1 goes to ParseObject.M
 * with a String and a List, and other codes go to ParseObject.o.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

public final class TaskUtilsContinuation implements Continuation {
    // Selects which continuation body runs.
    public final int op;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TaskUtilsContinuation(int i, Object obj, boolean z, Object obj2) {
        this.op = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    @Override
    public final Object then(Task task) {
        Object result;
        switch (this.op) {
            case 0:
                // The flag goes first here, while ops 1 and 2 take it third.
                return ParseTaskUtils.b(this.flag, (TaskCompletionSource) this.first, (ParseCallback2) this.second, task);
            case 1:
                result = ParseObject.M((String) this.first, (List) this.second, this.flag, task);
                break;
            // Any op other than 0 or 1 casts first to List and second to ParseUser.
            default:
                result = ParseObject.o((List) this.first, (ParseUser) this.second, this.flag, task);
                break;
        }
        return result;
    }

    /**
     * Sets op to 0, so first and second hold the exact types case 0 casts them to.
     */
    public TaskUtilsContinuation(boolean z, TaskCompletionSource taskCompletionSource, ParseCallback2 callback) {
        this.op = 0;
        this.flag = z;
        this.first = taskCompletionSource;
        this.second = callback;
    }
}
