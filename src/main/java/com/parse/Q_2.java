/*
 * Continuation holding a string and a database: kind 0 forwards them with the finished task to one
 * OfflineStore handler, and every other kind to a second one.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class Q_2 implements Continuation {
  public final int a;
  public final String b;
  public final ParseSQLiteDatabase c;

  public Q_2(String string, ParseSQLiteDatabase database, int kind) {
    a = kind;
    b = string;
    c = database;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.O(b, c, task);
      default:
        return OfflineStore.i0(b, c, task);
    }
  }
}
