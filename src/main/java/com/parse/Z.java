/*
 * Binds an installation to a continuation that passes it and the completed task to one of two
 * static ParseInstallation routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Installation continuation; {@code a} selects which step runs. */
public final class Z implements Continuation {
  public final int a;

  public final ParseInstallation b;

  public Z(ParseInstallation installation, int mode) {
    this.a = mode;
    this.b = installation;
  }

  @Override
 public Object then(Task task) {
  // Only mode 0 is tested; every other value runs the second routine.
  switch (a) {
        case 0: {
          return ParseInstallation.l0(this.b, task);
        }
        default: {
          return ParseInstallation.n0(this.b, task);
        }
    }
  }
}
