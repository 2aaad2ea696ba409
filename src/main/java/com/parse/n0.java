package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over the pinning queue and a pin; {@code a} selects which step runs. */
public final class n0 implements Continuation {
  public final int a;

  public final ParsePinningEventuallyQueue b;
  public final EventuallyPin c;

  public n0(ParsePinningEventuallyQueue queue, EventuallyPin pin, int mode) {
    this.a = mode;
    this.b = queue;
    this.c = pin;
  }

  @Override
  public Object then(Task task) {
  // Only mode 0 runs d, and any other value runs p. Both get the queue, then the pin, then the
  // task.
  switch (a) {
        case 0: {
          return ParsePinningEventuallyQueue.d(this.b, this.c, task);
        }
        default: {
          return ParsePinningEventuallyQueue.p(this.b, this.c, task);
        }
    }
  }
}
