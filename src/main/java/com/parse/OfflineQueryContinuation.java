/*
 * Continuation with two constructors, and each one fixes the kind. Kind 0 keeps an OfflineStore, a
 * JSONArray, a count, a String and a database. Kind 1 keeps an eventually queue, an EventuallyPin,
 * an operation set, a count and a ParseObject. The shared fields are typed loosely so one class
 * can hold either group, and then casts each field back before calling the matching helper.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.io.Serializable;

import org.json.JSONArray;

public final class OfflineQueryContinuation implements Continuation {
    public final Object owner;
    public final Object payload;
    public final int count;
    /**
     * Holds a String for kind 0 and a ParseOperationSet for kind 1.
     */
    public final Serializable operations;
    public final Object target;
    // Selects which continuation body runs; set by the constructor used.
    public final int kind;

    public OfflineQueryContinuation(OfflineStore offlineStore, JSONArray jSONArray, int i, String str, ParseSQLiteDatabase parseSQLiteDatabase) {
        this.kind = 0;
        this.owner = offlineStore;
        this.payload = jSONArray;
        this.count = i;
        this.operations = str;
        this.target = parseSQLiteDatabase;
    }

    public OfflineQueryContinuation(ParsePinningEventuallyQueue parsePinningEventuallyQueue, EventuallyPin eventuallyPin, ParseOperationSet parseOperationSet, int i, ParseObject parseObject) {
        this.kind = 1;
        this.owner = parsePinningEventuallyQueue;
        this.payload = eventuallyPin;
        this.operations = parseOperationSet;
        this.count = i;
        this.target = parseObject;
    }

    @Override
    public final Object then(Task task) {
        // The casts below depend on each field still holding the type its constructor stored; all
        // fields are final and only the constructors set kind, so the pairing holds.
        switch (this.kind) {
            case 0:
                JSONArray array = (JSONArray) this.payload;
                int i = this.count;
                return OfflineQueryLogic.f((OfflineStore) this.owner, array, i, (String) this.operations, (ParseSQLiteDatabase) this.target, task);
            // The argument order differs between branches: here count comes after the operation
            // set, while in kind 0 it follows the array.
            default:
                return ParsePinningEventuallyQueue.n((ParsePinningEventuallyQueue) this.owner, (EventuallyPin) this.payload, (ParseOperationSet) this.operations, this.count, (ParseObject) this.target, task);
        }
    }
}
