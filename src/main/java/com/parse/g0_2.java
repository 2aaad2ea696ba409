/*
 * Binds a key and a list of objects and forwards them, key first, with the completed task to one
 * of three static ParseObject routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/** Continuation over a list of objects and a key; {@code a} selects which step runs. */
public final class g0_2 implements Continuation {
  public final int a;

  public final List b;
  public final String c;

  /**
   * This two-argument form fixes mode 0, the same as calling the three-argument form with 0.
   */
  public g0_2(String key, List objects) {
    a = 0;
    this.c = key;
    this.b = objects;
  }

  public g0_2(int mode, String key, List objects) {
    this.a = mode;
    this.b = objects;
    this.c = key;
  }

  @Override
  public Object then(Task task) {
    // Modes 0 and 1 are explicit; other values reach the default branch.
    switch (a) {
      case 0: {
        return ParseObject.H(this.c, this.b, task);
      }
      case 1: {
        return ParseObject.a0(this.c, this.b, task);
      }
      default: {
        return ParseObject.F(this.c, this.b, task);
      }
    }
  }
}
