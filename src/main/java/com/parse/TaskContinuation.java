/*
 * Continuation that keeps one earlier Task and an int code. When the previous task finishes, the
 * code picks one of eight static helpers, and each gets the kept task and the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class TaskContinuation implements Continuation {
    public final Task task;
    // Selects which continuation body runs.
    public final int kind;

    public TaskContinuation(Task task, int i) {
        this.kind = i;
        this.task = task;
    }

    @Override
    public final Object then(Task task) {
        // this.task is the one kept at construction, and the bare task parameter is the one just
        // finished; every helper gets the kept task first.
        switch (this.kind) {
            case 0:
                return OfflineObjectStore.e(this.task, task);
            case 1:
                return ParsePinningEventuallyQueue.e(this.task, task);
            case 2:
                return TaskQueue.c(this.task, task);
            case 3:
                return TaskQueue.a(this.task, task);
            case 4:
                return ParseConfig.a(this.task, task);
            case 5:
                return ParseObject.x(this.task, task);
            case 6:
                return ParseObject.R(this.task, task);
            // Kind 7 and any value outside 0 to 6 land here.
            default:
                return ParseObject.B(this.task, task);
        }
    }
}
