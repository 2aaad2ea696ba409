/*
 * Pairs a current-user controller with a user and forwards both, plus the completed task, to one
 * of four static CachedCurrentUserController routines chosen by mode.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Current-user continuation; {@code a} selects which step runs. */
public final class d_2 implements Continuation {
  public final int a;

  public final CachedCurrentUserController b;
  public final ParseUser c;

  public d_2(CachedCurrentUserController controller, ParseUser user, int mode) {
    this.a = mode;
    this.b = controller;
    this.c = user;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 to 2 are explicit; 3 and any other value, negatives included, run the default branch.
  switch (a) {
        case 0: {
          return CachedCurrentUserController.b(this.b, this.c, task);
        }
        case 1: {
          return CachedCurrentUserController.j(this.b, this.c, task);
        }
        case 2: {
          return CachedCurrentUserController.c(this.b, this.c, task);
        }
        default: {
          return CachedCurrentUserController.g(this.b, this.c, task);
        }
    }
  }
}
