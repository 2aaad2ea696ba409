/*
 * Continuation that keeps a constraint matcher, a ParseObject, a ParseSQLiteDatabase and an int
 * code. When the previous task finishes, it passes all three values plus that task to one of two
 * static helpers and returns the helper's result. The code chosen at construction decides which
 * helper runs.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ConstraintMatcherContinuation implements Continuation {
    public final OfflineQueryLogic.ConstraintMatcher matcher;
    public final ParseObject object;
    public final ParseSQLiteDatabase database;
    // Selects which continuation body runs.
    public final int kind;

    public ConstraintMatcherContinuation(OfflineQueryLogic.ConstraintMatcher constraintMatcher, ParseObject parseObject, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
        this.kind = i;
        this.matcher = constraintMatcher;
        this.object = parseObject;
        this.database = parseSQLiteDatabase;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic$6.a(this.matcher, this.object, this.database, task);
            // Any kind other than 0, e.g. 1 or 7, runs OfflineQueryLogic$9.a, so nonzero values
            // are never rejected.
            default:
                return OfflineQueryLogic$9.a(this.matcher, this.object, this.database, task);
        }
    }
}
