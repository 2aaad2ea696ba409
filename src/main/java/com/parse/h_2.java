/*
 * Wraps a list in a continuation that passes it and the completed task to a static routine of
 * EventuallyPin, OfflineStore or ParseObject, picked by mode.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/** Continuation over a list; {@code a} selects which step runs. */
public final class h_2 implements Continuation {
  public final int a;

  public final List b;

  public h_2(List list, int mode) {
    this.a = mode;
    this.b = list;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 to 3 are explicit; 4 and any other value run ParseObject.D.
  switch (a) {
        case 0: {
          return EventuallyPin.l0(this.b, task);
        }
        case 1: {
          return OfflineStore.b(this.b, task);
        }
        case 2: {
          return ParseObject.e0(this.b, task);
        }
        case 3: {
          return ParseObject.d(this.b, task);
        }
        default: {
          return ParseObject.D(this.b, task);
        }
    }
  }
}
