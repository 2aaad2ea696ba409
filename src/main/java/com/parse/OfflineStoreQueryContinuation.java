/*
 * Continuation that keeps an OfflineStore, a ParseObject, a String, a database and an int code.
 * When the previous task finishes, it passes those four values plus the task to one of two static
 * helpers and returns the result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreQueryContinuation implements Continuation {
    public final OfflineStore store;
    public final ParseObject object;
    public final String string;
    public final ParseSQLiteDatabase database;
    // Selects which continuation body runs.
    public final int kind;

    public OfflineStoreQueryContinuation(OfflineStore offlineStore, ParseObject parseObject, String str, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
        this.kind = i;
        this.store = offlineStore;
        this.object = parseObject;
        this.string = str;
        this.database = parseSQLiteDatabase;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic.j(this.store, this.object, this.string, this.database, task);
            // Any nonzero kind, e.g. 1 or 5, runs OfflineStore.e0 with the same argument order as
            // kind 0.
            default:
                return OfflineStore.e0(this.store, this.object, this.string, this.database, task);
        }
    }
}
