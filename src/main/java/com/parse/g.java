/*
 * Holds one untyped target. On completion it casts the target to the type the mode expects and
 * passes it with the task to the matching static routine, which can belong to any of several
 * classes.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import org.json.JSONObject;

/** Continuation over a single target whose type depends on {@code a}. */
public final class g implements Continuation {
  public final int a;

  /**
   * Declared as Object because its real type varies by mode. For example, mode 3 expects a
   * JSONObject and mode 5 a ParseConfig, not the classes whose routines they feed.
   */
  public final Object b;

  public g(Object target, int mode) {
    this.a = mode;
    this.b = target;
  }

  @Override
 public Object then(Task task) {
  // A target that does not match its mode's cast throws ClassCastException. Modes 8 and above, and
  // negatives, all cast to ParseFile.
  switch (a) {
        case 0: {
          return EventuallyPin.m0((EventuallyPin) this.b, task);
        }
        case 1: {
          return NetworkUserController.a((NetworkUserController) this.b, task);
        }
        case 2: {
          return OfflineStore.OfflineEncoder.b((OfflineStore.OfflineEncoder) this.b, task);
        }
        case 3: {
          return OfflineStore.OfflineEncoder.a((JSONObject) this.b, task);
        }
        case 4: {
          return ParseConfigController.b((ParseConfigController) this.b, task);
        }
        case 5: {
          return ParseConfigController.a((ParseConfig) this.b, task);
        }
        case 6: {
          return ParseRequest.b((ParseRequest) this.b, task);
        }
        case 7: {
          return ParseUser.n0((ParseUser.State) this.b, task);
        }
        default: {
          return ParseFile.d((ParseFile) this.b, task);
        }
    }
  }
}
