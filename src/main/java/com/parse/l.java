/*
 * Binds a network object controller, an object state and a decoder. It forwards all three with the
 * completed task to one of three static NetworkObjectController routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over an object state and decoder; {@code a} selects which step runs. */
public final class l implements Continuation {
  public final int a;

  public final NetworkObjectController b;
  public final ParseObject.State c;
  public final ParseDecoder d;

  public l(
      NetworkObjectController controller, ParseObject.State state, ParseDecoder decoder, int mode) {
    this.a = mode;
    this.b = controller;
    this.c = state;
    this.d = decoder;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 and 1 are explicit; any other value, such as 2, runs the default branch.
  switch (a) {
        case 0: {
          return NetworkObjectController.a(this.b, this.c, this.d, task);
        }
        case 1: {
          return NetworkObjectController.b(this.b, this.c, this.d, task);
        }
        default: {
          return NetworkObjectController.c(this.b, this.c, this.d, task);
        }
    }
  }
}
