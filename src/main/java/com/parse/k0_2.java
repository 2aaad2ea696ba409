/*
 * Carries a pinning queue, an object, a REST command and a completion source into a continuation.
 * When the task completes, it hands them with that task to one of two static
 * ParsePinningEventuallyQueue routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/** Continuation for an eventually-run command; {@code a} selects which step runs. */
public final class k0_2 implements Continuation {
  public final int a;

  public final ParsePinningEventuallyQueue b;
  public final ParseObject c;
  public final ParseRESTCommand d;
  public final TaskCompletionSource e;

  /**
   * The overload is chosen by argument order alone. Command before object sets mode 0; object
   * before command, in the other constructor, sets mode 1.
   */
  public k0_2(
      ParsePinningEventuallyQueue queue,
      ParseRESTCommand command,
      ParseObject object,
      TaskCompletionSource source) {
    this.a = 0;
    this.b = queue;
    this.d = command;
    this.c = object;
    this.e = source;
  }

  public k0_2(
      ParsePinningEventuallyQueue queue, ParseObject obj, ParseRESTCommand cmd, TaskCompletionSource source) {
    this.a = 1;
    this.b = queue;
    this.c = obj;
    this.d = cmd;
    this.e = source;
  }

  @Override
 public Object then(Task task) {
  // Both branches pass object, queue, command, task and source in the same order; only the routine
  // differs.
  switch (a) {
        case 0: {
          return ParsePinningEventuallyQueue.g(
              this.c, this.b, this.d, task, this.e);
        }
        default: {
          return ParsePinningEventuallyQueue.b(this.c, this.b, this.d, task, this.e);
        }
    }
  }
}
