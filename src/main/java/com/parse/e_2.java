/*
 * Pairs a current-user controller with a boolean flag and forwards both, with the completed task,
 * to one of three static CachedCurrentUserController routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Current-user continuation with a flag; {@code a} selects which step runs. */
public final class e_2 implements Continuation {
  public final int a;

  public final CachedCurrentUserController b;
  public final boolean c;

  public e_2(CachedCurrentUserController controller, boolean flag, int mode) {
    this.a = mode;
    this.b = controller;
    this.c = flag;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 and 1 are explicit; any other value runs the default branch.
  switch (a) {
        case 0: {
          return CachedCurrentUserController.f(this.b, this.c, task);
        }
        case 1: {
          return CachedCurrentUserController.a(this.b, this.c, task);
        }
        default: {
          return CachedCurrentUserController.i(this.b, this.c, task);
        }
    }
  }
}
