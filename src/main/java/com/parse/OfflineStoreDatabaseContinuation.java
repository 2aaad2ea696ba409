/*
 * Continuation that keeps an OfflineStore, a String and a database. Once the previous task
 * finishes, it passes these three and the task to one of two static helpers, picked by an int
 * code, and returns that helper's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreDatabaseContinuation implements Continuation {
    public final OfflineStore store;
    public final String name;
    public final ParseSQLiteDatabase database;
    // Selects which continuation body runs.
    public final int kind;

    public OfflineStoreDatabaseContinuation(OfflineStore offlineStore, String str, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
        this.kind = i;
        this.store = offlineStore;
        this.name = str;
        this.database = parseSQLiteDatabase;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                ParseSQLiteDatabase database = this.database;
                return OfflineQueryLogic.g(this.store, this.name, database, task);
            // Any kind other than 0, e.g. 1 or -3, calls OfflineStore.n.
            default:
                return OfflineStore.n(this.store, this.name, this.database, task);
        }
    }
}
