/*
 * Continuation that routes a finished task, together with a store, an object and a database, to
 * one of six OfflineStore handlers chosen by kind. Kinds 0 to 4 are explicit, and any other value
 * uses the default. The two constructors fill the same fields and differ only in parameter order.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class B_2 implements Continuation {
  public final int a;
  public final OfflineStore b;
  public final ParseObject d;
  public final ParseSQLiteDatabase c;

  public B_2(OfflineStore store, ParseObject object, ParseSQLiteDatabase database, int kind) {
    a = kind;
    b = store;
    d = object;
    c = database;
  }

  /**
   * Produces the same state as the first constructor; only the positions of the object and the
   * database are swapped.
   */
  public B_2(OfflineStore store, ParseSQLiteDatabase database, ParseObject object, int kind) {
    a = kind;
    b = store;
    c = database;
    d = object;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        // Every branch passes the fields in store, object, database order, whichever constructor
        // built the instance.
        return OfflineStore.l0(b, d, c, task);
      case 1:
        return OfflineStore.G(b, d, c, task);
      case 2:
        return OfflineStore.k0(b, d, c, task);
      case 3:
        return OfflineStore.H(b, d, c, task);

      case 4:
        return OfflineStore.s(b, d, c, task);

      default:
        return OfflineStore.c(b, d, c, task);
    }
  }
}
