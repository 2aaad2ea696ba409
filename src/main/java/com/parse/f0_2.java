/*
 * Pairs an object with an operation set and forwards both, with the completed task, to one of
 * three static ParseObject routines chosen by mode.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over an object and its operation set; {@code a} selects which step runs. */
public final class f0_2 implements Continuation {
  public final int a;

  public final ParseObject b;
  public final ParseOperationSet c;

  public f0_2(ParseObject object, ParseOperationSet operationSet, int mode) {
    this.a = mode;
    this.b = object;
    this.c = operationSet;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 and 1 are explicit; any other value runs the default branch.
  switch (a) {
        case 0: {
          return ParseObject.N(this.b, this.c, task);
        }
        case 1: {
          return ParseObject.n(this.b, this.c, task);
        }
        default: {
          return ParseObject.s(this.b, this.c, task);
        }
    }
  }
}
