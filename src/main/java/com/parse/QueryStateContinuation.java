/*
 * Continuation that keeps a ParseQuery, its State, a TaskCompletionSource and an int code. When
 * the previous task finishes, all four go to one of two ParseQuery helpers, and that helper's
 * result is returned.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

public final class QueryStateContinuation implements Continuation {
    public final ParseQuery.State state;
    public final ParseQuery query;
    // Selects which continuation body runs.
    public final int kind;
    /**
     * Passed unchanged to both helpers, right after the query and state.
     */
    public final TaskCompletionSource cts;

    public QueryStateContinuation(ParseQuery parseQuery, ParseQuery.State state, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.query = parseQuery;
        this.state = state;
        this.cts = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParseQuery.a(this.query, this.state, this.cts, task);
            // Any kind other than 0 calls ParseQuery.e.
            default:
                return ParseQuery.e(this.query, this.state, this.cts, task);
        }
    }
}
