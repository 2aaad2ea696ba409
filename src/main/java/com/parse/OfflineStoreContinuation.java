/*
 * Continuation that keeps an OfflineStore, a value, a String key and a database. When the previous
 * task finishes, it passes them with that task to one of two OfflineQueryLogic helpers. The order
 * of constructor parameters, not an int argument, decides which helper runs.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreContinuation implements Continuation {
    public final OfflineStore store;
    public final Object value;
    public final String key;
    public final ParseSQLiteDatabase database;
    // Selects which continuation body runs; set by the constructor used.
    public final int kind;

    public OfflineStoreContinuation(OfflineStore offlineStore, Object obj, String str, ParseSQLiteDatabase parseSQLiteDatabase) {
        this.kind = 1;
        this.store = offlineStore;
        this.value = obj;
        this.key = str;
        this.database = parseSQLiteDatabase;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                Object value = this.value;
                OfflineStore store = this.store;
                ParseSQLiteDatabase database = this.database;
                // The bare key here is the field, since no local named key exists.
                return OfflineQueryLogic.e(store, value, key, database, task);
            default:
                return OfflineQueryLogic.a(this.store, this.value, key, this.database, task);
        }
    }

    /**
     * Putting the value first selects kind 0, and the store-first constructor above selects kind
     * 1, so swapping the argument order changes which helper runs.
     */
    public OfflineStoreContinuation(Object obj, OfflineStore offlineStore, ParseSQLiteDatabase parseSQLiteDatabase, String str) {
        this.kind = 0;
        this.value = obj;
        this.store = offlineStore;
        this.database = parseSQLiteDatabase;
        this.key = str;
    }
}
