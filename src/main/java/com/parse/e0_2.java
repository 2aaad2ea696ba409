/*
 * Forwards a list of objects, a boolean flag and the completed task to one of two static
 * ParseObject routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/** Continuation over a list of objects; {@code a} selects which step runs. */
public final class e0_2 implements Continuation {
  public final int a;

  public final List b;
  public final boolean c;

  /**
   * Parameters arrive as mode, flag, list, yet the routines receive the list before the flag. Mode
   * 0 picks the first routine; any other mode picks the second.
   */
  public e0_2(int mode, boolean recursive, List objects) {
    this.a = mode;
    this.b = objects;
    this.c = recursive;
  }

  @Override
 public Object then(Task task) {
  switch (a) {
        case 0: {
          return ParseObject.X(this.b, this.c, task);
        }
        default: {
          return ParseObject.h(this.b, this.c, task);
        }
    }
  }
}
