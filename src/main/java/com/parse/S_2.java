/*
 * Continuation that holds a database callable and passes it, with the finished task, to one of two
 * OfflineStore handlers: kind 0 picks the first, and any other kind the second.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class S_2 implements Continuation {
  public final int a;
  public final OfflineStore.SQLiteDatabaseCallable b;

  public S_2(OfflineStore.SQLiteDatabaseCallable callable, int kind) {
    a = kind;
    b = callable;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.m(b, task);
      default:
        return OfflineStore.o(b, task);
    }
  }
}
