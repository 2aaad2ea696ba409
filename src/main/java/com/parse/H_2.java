/*
 * Continuation carrying one Capture and passing it, with the finished task, to one of three
 * handlers: kinds 0 and 1 go to OfflineStore, and any other kind goes to ParseCommandCache.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class H_2 implements Continuation {
  public final int a;
  public final Capture b;

  public H_2(Capture capture, int kind) {
    a = kind;
    b = capture;
  }

  @Override public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.L(b, task);
      case 1:
        return OfflineStore.V(b, task);

      default:
        return ParseCommandCache.d(b, task);
    }
  }
}
