/*
 * Collects many two-input steps into one continuation. The constructor stores a mode and two
 * untyped values. When the task completes, the mode selects a static routine in one of several
 * classes, and both values are cast to what that routine takes and passed with the task.
 */
package com.parse;

import android.database.sqlite.SQLiteOpenHelper;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Continuation over two values whose types depend on {@code a}. */
public final class n_2 implements Continuation {
  public final int a;

  /**
   * These are typed only at use, and their required classes change with the mode. For example,
   * mode 8 needs a List and a Capture, and mode 15 a ParseSQLiteDatabase and a SQLiteOpenHelper.
   */
  public final Object b;
  public final Object c;

  /**
   * The values must be given in the order the chosen routine takes them. Swapping first and second
   * breaks the casts for every mode except 2, where both are ParseObjectStore.
   */
  public n_2(int mode, Object first, Object second) {
    this.a = mode;
    this.b = first;
    this.c = second;
  }

  @Override
 public Object then(Task task) {
  // Modes 0 to 20 are explicit. Mode 21 and every other value cast the fields to ParseUser and
  // Task and call ParseUser.o0.
  switch (a) {
        case 0: {
          return NetworkUserController.b((NetworkUserController) this.b, (ParseRESTUserCommand) this.c, task);
        }
        case 1: {
          return OfflineObjectStore.a((OfflineObjectStore) this.b, (ParseObject) this.c, task);
        }
        case 2: {
          return OfflineObjectStore.c((ParseObjectStore) this.b, (ParseObjectStore) this.c, task);
        }
        case 3: {
          return OfflineQueryLogic.SubQueryMatcher.a(
              (OfflineQueryLogic.SubQueryMatcher) this.b, (ParseObject) this.c, task);
        }
        case 4: {
          return OfflineStore.u(
              (OfflineStore.SQLiteDatabaseCallable) this.b, (ParseSQLiteDatabase) this.c, task);
        }
        case 5: {
          return OfflineStore.I((TaskCompletionSource) this.b, (ParseObject) this.c, task);
        }
        case 6: {
          return OfflineStore.d((ParseQuery.State) this.b, (ParseSQLiteDatabase) this.c, task);
        }
        case 7: {
          return OfflineStore.z((TaskCompletionSource) this.b, (String) this.c, task);
        }
        case 8: {
          return OfflineStore.Z((List) this.b, (Capture) this.c, task);
        }
        case 9: {
          return OfflineStore.d0((OfflineStore) this.b, (String) this.c, task);
        }
        case 10: {
          return OfflineStore.Q((OfflineStore) this.b, (LinkedList) this.c, task);
        }
        case 11: {
          return ParseCommandCache.a((ParseRESTCommand) this.b, (TaskCompletionSource) this.c, task);
        }
        case 12: {
          return ParseObject.i((ParseObject) this.b, (ParseObject.State) this.c, task);
        }
        case 13: {
          return ParsePinningEventuallyQueue.f((ParsePinningEventuallyQueue) this.b, (String) this.c, task);
        }
        case 14: {
          return ParsePinningEventuallyQueue.k(
              (ParsePinningEventuallyQueue) this.b, (TaskCompletionSource) this.c, task);
        }
        case 15: {
          return ParseSQLiteDatabase.z((ParseSQLiteDatabase) this.b, (SQLiteOpenHelper) this.c, task);
        }
        case 16: {
          return ParseFile.c((ParseFile) this.b, (TaskCompletionSource) this.c, task);
        }
        // Here c is itself a Task, separate from the task this continuation receives, and both
        // reach the routine.
        case 17: {
          return ParseObject.S((ArrayList) this.b, (Task) this.c, task);
        }
        case 18: {
          return ParseObject.E((ParseQuery) this.b, (ParseUser) this.c, task);
        }
        case 19: {
          return ParseQuery.d((ParseQuery) this.b, (TaskCompletionSource) this.c, task);
        }
        case 20: {
          return ParseUser.v0((ParseUser) this.b, (String) this.c, task);
        }
        default: {
          return ParseUser.o0((ParseUser) this.b, (Task) this.c, task);
        }
    }
  }
}
