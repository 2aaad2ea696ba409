/*
 * Holds an installation, a session token string and a task. It passes them, followed by the task
 * this continuation receives, to one of two static ParseInstallation routines chosen by mode.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Installation continuation; {@code a} selects which step runs. */
public final class Y implements Continuation {
  public final int a;

  public final ParseInstallation b;
  public final String c;
  public final Task d;

  public Y(
      ParseInstallation installation, String sessionToken, Task task, int mode) {
    this.a = mode;
    this.b = installation;
    this.c = sessionToken;
    this.d = task;
  }

  @Override
 public Object then(Task task) {
  // Mode 0 picks the first routine; any other value falls to the second.
  switch (a) {
        case 0: {
          return ParseInstallation.m0(
              this.b, this.c, this.d, task);
        }
        default: {
          return ParseInstallation.o0(
              this.b, this.c, this.d, task);
        }
    }
  }
}
