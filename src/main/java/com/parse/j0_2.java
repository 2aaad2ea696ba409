package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;

/** Continuation over a list and a key; {@code a} selects which step runs. */
public final class j0_2 implements Continuation {
  public final int a;

  /**
   * The field is typed as ArrayList rather than List, so callers must pass that concrete class.
   */
  public final ArrayList b;
  public final String c;

  public j0_2(ArrayList list, String key, int mode) {
    this.a = mode;
    this.b = list;
    this.c = key;
  }

  @Override
 public Object then(Task task) {
  // Only mode 0 runs i0, and any other value runs P.
  switch (a) {
        case 0: {
          return ParseObject.i0(this.b, this.c, task);
        }
        default: {
          return ParseObject.P(this.b, this.c, task);
        }
    }
  }
}
