/*
 * Database callable that passes the store, a stored value and the given database to one of two
 * OfflineStore handlers: kind 0 casts the value to String, and any other kind casts it to
 * ParseObject.
 */
package com.parse;

public final class F_2 implements OfflineStore.SQLiteDatabaseCallable {
  public final int a;
  public final OfflineStore b;
  public final Object c;

  public F_2(OfflineStore store, Object value, int kind) {
    a = kind;
    b = store;
    c = value;
  }

  @Override
  public final Object call(final ParseSQLiteDatabase db) {
    switch (a) {
      case 0:
        return OfflineStore.a0(b, (String) c, db);

      default:
        return OfflineStore.X(b, (ParseObject) c, db);
    }
  }
}
