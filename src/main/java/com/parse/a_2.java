/*
 * Gives one continuation class to many steps that need nothing but the completed task. The mode
 * set at construction picks which static routine receives that task, and whatever that routine
 * returns becomes the continuation's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Runs one of several stateless task continuations chosen by {@code a}. */
public final class a_2 implements Continuation {
  /**
   * Modes 0 to 23 each map to one listed routine. Any other value, negatives included, falls to
   * the default branch.
   */
  public final int a;

  /**
   * The mode is the only state kept; no target object is bound.
   */
  public a_2(int mode) {
    this.a = mode;
  }

  @Override
 public Object then(Task task) {
  // Cases 6 to 17 all go to ParseSQLiteDatabase routines. For example, new a_2(7) sends the task
  // to ParseSQLiteDatabase.h, while new a_2(24) and new a_2(-1) both reach ParseUser.x0.
  switch (a) {
        case 0: {
          return AbstractQueryController.a(task);
        }
        case 1: {
          return CachedCurrentUserController.h(
              task);
        }
        case 2: {
          return CachedCurrentUserController.d(
              task);
        }
        case 3: {
          return EventuallyPin.n0(task);
        }
        case 4: {
          return OfflineQueryLogic$2.a(task);
        }
        case 5: {
          return OfflineQueryLogic$4.a(task);
        }
        case 6: {
          return ParseSQLiteDatabase.l(task);
        }
        case 7: {
          return ParseSQLiteDatabase.h(task);
        }
        case 8: {
          return ParseSQLiteDatabase.i(task);
        }
        case 9: {
          return ParseSQLiteDatabase.q(task);
        }
        case 10: {
          return ParseSQLiteDatabase.d(task);
        }
        case 11: {
          return ParseSQLiteDatabase.x(task);
        }
        case 12: {
          return ParseSQLiteDatabase.t(task);
        }
        case 13: {
          return ParseSQLiteDatabase.o(task);
        }
        case 14: {
          return ParseSQLiteDatabase.u(task);
        }
        case 15: {
          return ParseSQLiteDatabase.m(task);
        }
        case 16: {
          return ParseSQLiteDatabase.n(task);
        }
        case 17: {
          return ParseSQLiteDatabase.c(task);
        }
        case 18: {
          return TaskQueue.b(task);
        }
        case 19: {
          return Parse.b(task);
        }
        case 20: {
          return ParseConfig.c(task);
        }
        case 21: {
          return ParseObject.e(task);
        }
        case 22: {
          return ParseObject.U(task);
        }
        case 23: {
          return ParseObject.d0(task);
        }
        default: {
          return ParseUser.x0(task);
        }
    }
  }
}
