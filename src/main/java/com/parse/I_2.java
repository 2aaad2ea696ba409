/*
 * Continuation holding a Capture and a database and forwarding them, with the finished task, to
 * one of three OfflineStore handlers. Kinds 0 and 1 are explicit, and every other value takes the
 * default.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class I_2 implements Continuation {
  public final int a;
  public final Capture b;
  public final ParseSQLiteDatabase c;

  public I_2(Capture capture, ParseSQLiteDatabase database, int kind) {
    a = kind;
    b = capture;
    c = database;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.h0(b, c, task);
      case 1:
        return OfflineStore.k(b, c, task);

      default:
        return OfflineStore.q(b, c, task);
    }
  }
}
