/*
 * Continuation that passes a store, a list and a database with the finished task to one of two
 * OfflineStore handlers: kind 0 selects the first, and any other kind the second.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

public final class K_2 implements Continuation {
  public final int a;
  public final OfflineStore b;
  /**
   * Raw List, so element types are not checked when the list is stored.
   */
  public final List c;
  public final ParseSQLiteDatabase d;

  public K_2(OfflineStore store, List list, ParseSQLiteDatabase database, int kind) {
    a = kind;
    b = store;
    c = list;
    d = database;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.E(b, c, d, task);

      default:
        return OfflineStore.P(b, c, d, task);
    }
  }
}
