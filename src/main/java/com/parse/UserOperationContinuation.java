/*
 * Continuation that keeps a ParseUser, a ParseOperationSet and an int code. When the previous task
 * finishes, all three values go to one of three ParseUser helpers, and that helper's result is
 * returned.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class UserOperationContinuation implements Continuation {
    public final ParseUser user;
    public final ParseOperationSet set;
    // Selects which continuation body runs.
    public final int kind;

    public UserOperationContinuation(ParseUser parseUser, ParseOperationSet parseOperationSet, int i) {
        this.kind = i;
        this.user = parseUser;
        this.set = parseOperationSet;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParseUser.p0(this.user, this.set, task);
            case 1:
                return ParseUser.l0(this.user, this.set, task);
            // Kind 2 and any value other than 0 or 1 call ParseUser.y0.
            default:
                return ParseUser.y0(this.user, this.set, task);
        }
    }
}
