/*
 * Wraps a user in a continuation that passes it and the completed task to one of six static
 * routines. Mode 0 goes to CachedCurrentUserController and the rest go to ParseUser.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over a {@link ParseUser}; {@code a} selects which step runs. */
public final class f implements Continuation {
  public final int a;

  public final ParseUser b;

  public f(ParseUser user, int mode) {
    this.a = mode;
    this.b = user;
  }

  @Override
 public Object then(Task task) {
  // Modes 1 to 4 are explicit ParseUser cases; 5 and any out-of-range value reach ParseUser.r0.
  switch (a) {
        case 0: {
          return CachedCurrentUserController.e(this.b, task);
        }
        case 1: {
          return ParseUser.s0(this.b, task);
        }
        case 2: {
          return ParseUser.u0(this.b, task);
        }
        case 3: {
          return ParseUser.q0(this.b, task);
        }
        case 4: {
          return ParseUser.t0(this.b, task);
        }
        default: {
          return ParseUser.r0(this.b, task);
        }
    }
  }
}
