/*
 * Binds an operation set to a continuation that passes it, with the completed task, to one of two
 * static ParseObject routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over a {@link ParseOperationSet}; {@code a} selects which step runs. */
public final class c0_2 implements Continuation {
  public final int a;

  public final ParseOperationSet b;

  public c0_2(ParseOperationSet operationSet, int mode) {
    this.a = mode;
    this.b = operationSet;
  }

  @Override
 public Object then(Task task) {
  // Mode 0 takes the first routine; every other mode takes the second.
  switch (a) {
        case 0: {
          return ParseObject.r(this.b, task);
        }
        default: {
          return ParseObject.c0(this.b, task);
        }
    }
  }
}
