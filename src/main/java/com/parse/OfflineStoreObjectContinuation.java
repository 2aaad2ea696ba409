/*
 * Continuation that keeps an OfflineStore, a ParseObject and an int code. When the previous task
 * finishes, the code picks one of twelve static helpers, and each receives store, object and task
 * in that order. Kinds 0 to 5 call OfflineStore and the rest call ParseObject. The helper's result
 * is returned as is.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreObjectContinuation implements Continuation {
    public final OfflineStore store;
    public final ParseObject object;
    // Selects which continuation body runs.
    public final int kind;

    public OfflineStoreObjectContinuation(OfflineStore offlineStore, ParseObject parseObject, int i) {
        this.kind = i;
        this.store = offlineStore;
        this.object = parseObject;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineStore.w(this.store, this.object, task);
            case 1:
                return OfflineStore.j0(this.store, this.object, task);
            case 2:
                return OfflineStore.K(this.store, this.object, task);
            case 3:
                return OfflineStore.i(this.store, this.object, task);
            case 4:
                return OfflineStore.T(this.store, this.object, task);
            case 5:
                return OfflineStore.j(this.store, this.object, task);
            case 6:
                return ParseObject.j(this.store, this.object, task);
            case 7:
                return ParseObject.O(this.store, this.object, task);
            case 8:
                return ParseObject.V(this.store, this.object, task);
            case 9:
                return ParseObject.c(this.store, this.object, task);
            case 10:
                return ParseObject.Z(this.store, this.object, task);
            // Kind 11 and any value outside 0 to 10, such as -1, land here.
            default:
                return ParseObject.p(this.store, this.object, task);
        }
    }

    /**
     * Fills the same fields with the object first; the kind argument still picks the branch, so
     * both constructors behave alike for equal inputs.
     */
    public OfflineStoreObjectContinuation(ParseObject parseObject, OfflineStore offlineStore, int i) {
        this.kind = i;
        this.object = parseObject;
        this.store = offlineStore;
    }
}
