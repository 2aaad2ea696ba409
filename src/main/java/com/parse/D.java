/*
 * Continuation holding a store and a database that forwards the finished task to one of four
 * OfflineStore handlers picked by kind.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class D implements Continuation {
  public final int a;
  public final OfflineStore b;
  public final ParseSQLiteDatabase c;

  public D(OfflineStore store, ParseSQLiteDatabase database, int kind) {
    a = kind;
    b = store;
    c = database;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.S(b, c, task);
      case 1:
        return OfflineStore.c0(b, c, task);
      case 2:
        return OfflineStore.A(b, c, task);

      // Kind 3 and any unlisted value, including negatives, reach this handler.
      default:
        return OfflineStore.N(b, c, task);
    }
  }
}
