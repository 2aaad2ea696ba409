/*
 * Shares one AtomicBoolean with a continuation that passes it and the completed task to one of two
 * static ParseObject routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/** Continuation sharing an {@link AtomicBoolean}; {@code a} selects which step runs. */
public final class h0_2 implements Continuation {
  public final int a;

  public final AtomicBoolean b;

  /**
   * The reference is stored as given, so every holder of the same AtomicBoolean sees its changes.
   */
  public h0_2(AtomicBoolean flag, int mode) {
    this.a = mode;
    this.b = flag;
  }

  @Override
 public Object then(Task task) {
  switch (a) {
        case 0: {
          return ParseObject.v(this.b, task);
        }
        default: {
          return ParseObject.j0(this.b, task);
        }
    }
  }
}
