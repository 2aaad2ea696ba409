/*
 * Carries a file, a stored task, a file name and a progress callback into a continuation. When the
 * task completes, it hands them with that task to one of two static ParseFile routines.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation for a {@link ParseFile} that reports progress to the given callback. */
public final class W_2 implements Continuation {
  public final int a;

  public final ParseFile b;
  public final Task c;
  public final String d;
  public final ProgressCallback e;

  /**
   * The overload picks the mode: (file, name, callback, task) gives 0 and (file, task, name,
   * callback) gives 1. Swapping the argument order therefore changes which routine runs.
   */
  public W_2(
      ParseFile file, String fileName, ProgressCallback progressCallback, Task task) {
    a = 0;
    this.b = file;
    this.d = fileName;
    this.e = progressCallback;
    this.c = task;
  }

  public W_2(
      ParseFile file, Task task, String fileName, ProgressCallback progressCallback) {
    a = 1;
    this.b = file;
    this.c = task;
    this.d = fileName;
    this.e = progressCallback;
  }

  @Override
  public Object then(Task task) {
  switch (a) {
        case 0: {
          return ParseFile.g(this.b, this.e, this.c, task, this.d);
        }
        default: {
          return ParseFile.h(this.b, this.e, this.c, task, this.d);
        }
    }
  }
}
