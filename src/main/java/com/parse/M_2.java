/*
 * Continuation carrying one string: kind 0 sends it and the finished task to OfflineStore, and any
 * other kind sends them to ParseConfig.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class M_2 implements Continuation {
  public final int a;
  public final String b;

  public M_2(String string, int kind) {
    a = kind;
    b = string;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.Y(b, task);
      default:
        return ParseConfig.b(b, task);
    }
  }
}
