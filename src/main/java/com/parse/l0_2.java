/*
 * Lets one continuation type cover two unrelated steps by storing their inputs in shared untyped
 * fields. What those fields mean depends on the mode set by the chosen constructor.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that either writes values to a database table ({@code a == 1}) or continues a
 * pinning-queue save ({@code a == 0}).
 */
public final class l0_2 implements Continuation {
  public final int a;

  /**
   * In mode 1 these hold the database, table name and values; in mode 0 they hold a task, an
   * object and an operation set.
   */
  public final Object c;
  public final Object d;
  public final Object e;
  /**
   * An integer passed through unchanged to whichever routine runs.
   */
  public final int b;

  public l0_2(
      ParseSQLiteDatabase database, String table, ContentValues values, int flags) {
    a = 1;
    this.c = database;
    this.d = table;
    this.e = values;
    this.b = flags;
  }

  public l0_2(
      Task task, int flags, ParseObject object, ParseOperationSet operationSet) {
    a = 0;
    this.c = task;
    this.b = flags;
    this.d = object;
    this.e = operationSet;
  }

  @Override
  public Object then(Task task) {
  // Only mode 0 is tested, so the database constructor's mode 1 reaches the default branch.
  switch (a) {
        case 0: {
          return ParsePinningEventuallyQueue.i((Task)c, b, (ParseObject)d, (ParseOperationSet)e, task);
        }
        default: {
          return ParseSQLiteDatabase.r((ParseSQLiteDatabase)c, (String)d, (ContentValues)e, b, task);
        }
    }
  }
}
