/*
 * Continuation that keeps a single ParseObject and an int code. When the previous task finishes,
 * the code picks one of fifteen static helpers, and that helper gets the object and the task.
 * Kinds 0 and 1 go to the offline store classes, and the rest go to ParseObject. Whatever the
 * helper returns becomes this continuation's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ObjectTaskContinuation2 implements Continuation {
    /**
     * The same object goes to whichever helper the kind selects, always as the first argument.
     */
    public final ParseObject object;
    // Selects which continuation body runs.
    public final int kind;

    public ObjectTaskContinuation2(ParseObject parseObject, int i) {
        this.kind = i;
        this.object = parseObject;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineObjectStore.f(this.object, task);
            case 1:
                return OfflineStore.g(this.object, task);
            case 2:
                return ParseObject.f(this.object, task);
            case 3:
                return ParseObject.g0(this.object, task);
            case 4:
                return ParseObject.t(this.object, task);
            case 5:
                return ParseObject.Y(this.object, task);
            case 6:
                return ParseObject.k0(this.object, task);
            case 7:
                return ParseObject.u(this.object, task);
            case 8:
                return ParseObject.T(this.object, task);
            case 9:
                return ParseObject.q(this.object, task);
            case 10:
                return ParseObject.w(this.object, task);
            case 11:
                return ParseObject.m(this.object, task);
            case 12:
                return ParseObject.k(this.object, task);
            case 13:
                return ParseObject.A(this.object, task);
            // Kind 14 and any unmatched value, such as -1 or 20, fall through to ParseObject.f0,
            // so an out-of-range kind is never rejected.
            default:
                return ParseObject.f0(this.object, task);
        }
    }
}
