/*
 * Binds a pinning queue to a continuation that passes it and the completed task to one of five
 * static ParsePinningEventuallyQueue routines chosen by mode.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over the pinning queue; {@code a} selects which step runs. */
public final class m0_2 implements Continuation {
  public final int a;

  public final ParsePinningEventuallyQueue b;

  public m0_2(ParsePinningEventuallyQueue queue, int mode) {
    this.a = mode;
    this.b = queue;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 to 3 are explicit; 4 and any other value run the default routine m.
  switch (a) {
        case 0: {
          return ParsePinningEventuallyQueue.r(b, task);
        }
        case 1: {
          return ParsePinningEventuallyQueue.h(b, task);
        }
        case 2: {
          return ParsePinningEventuallyQueue.a(b, task);
        }
        case 3: {
          return ParsePinningEventuallyQueue.o(b, task);
        }
        default: {
          return ParsePinningEventuallyQueue.m(b, task);
        }
    }
  }
}
