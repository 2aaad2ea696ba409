/*
 * Continuation that uses the kind fixed in its constructor to pick one of fourteen static
 * handlers, passing the stored database and the finished task to it. Kinds 0 to 6 go to
 * OfflineStore. Kinds 7 to 12, and any other value, go to ParseSQLiteDatabase.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class A_2 implements Continuation {
  public final int a;
  public final ParseSQLiteDatabase b;

  public A_2(ParseSQLiteDatabase database, int kind) {
    a = kind;
    b = database;
  }

  /**
   * The handler's return value becomes the result of this continuation.
   */
  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.y(b, task);
      case 1:
        return OfflineStore.U(b, task);
      case 2:
        return OfflineStore.r(b, task);
      case 3:
        return OfflineStore.D(b, task);
      case 4:
        return OfflineStore.p(b, task);
      case 5:
        return OfflineStore.R(b, task);
      case 6:
        return OfflineStore.C(b, task);
      case 7:
        return ParseSQLiteDatabase.g(b, task);
      case 8:
        return ParseSQLiteDatabase.b(b, task);
      case 9:
        return ParseSQLiteDatabase.v(b, task);
      case 10:
        return ParseSQLiteDatabase.s(b, task);
      case 11:
        return ParseSQLiteDatabase.w(b, task);
      case 12:
        return ParseSQLiteDatabase.k(b, task);

      // Kind 13 and any unlisted value, including negatives, land here instead of failing.
      default:
        return ParseSQLiteDatabase.a(b, task);
    }
  }
}
