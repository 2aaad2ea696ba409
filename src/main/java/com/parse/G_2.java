/*
 * Continuation with three Object slots and a kind that selects one of nineteen static handlers
 * across OfflineStore, ParseFileController, ParseObject, ParsePinningEventuallyQueue,
 * ParseSQLiteDatabase, ParseUser and ParseFile. The four constructors fill the slots in different
 * orders, so the constructor used decides which argument lands in b, c or d. Each case then casts
 * the slots to the types its handler takes. A non-null value of the wrong type for its kind fails
 * with ClassCastException only when then runs.
 */
package com.parse;

import android.content.ContentValues;
import android.net.Uri;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONObject;

public final class G_2 implements Continuation {
  public final int a;
  public final Object c;
  public final Object b;
  public final Object d;

  /**
   * Puts the value in d, the capture in c and the database in b, which matches cases 0, 3, 4 and
   * 5; each of those reads a Capture from c.
   */
  public G_2(Object value, Capture capture, ParseSQLiteDatabase database, int kind) {
    a = kind;
    d = value;
    c = capture;
    b = database;
  }

  /**
   * Puts the first argument in c, the second in d and the database in b, which fits cases such as
   * 1 and 6 that read a store from c and a list from d.
   */
  public G_2(Object first, Object second, ParseSQLiteDatabase database, int kind) {
    a = kind;
    c = first;
    d = second;
    b = database;
  }

  /**
   * Takes kind first and puts the second argument in b. Of the four constructors, only this one
   * can put a non-database value in b, which cases 2, 7 to 14, 17 and the default require; the
   * others type b's argument as ParseSQLiteDatabase.
   */
  public G_2(int kind, Object first, Object second, Object third) {
    a = kind;
    c = first;
    b = second;
    d = third;
  }

  /**
   * Puts the database in b, the string in c and the extra value in d, the layout that cases 15 and
   * 16 cast.
   */
  public G_2(ParseSQLiteDatabase database, String string, Object extra, int kind) {
    a = kind;
    b = database;
    c = string;
    d = extra;
  }

  @Override
  public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.B((Capture) c, (ParseSQLiteDatabase) b, (String[]) d, task);
      case 1:
        return OfflineStore.l((OfflineStore) c, (ArrayList) d, (ParseSQLiteDatabase) b, task);
      case 2:
        // Here b is read as a JSONObject rather than a database, so this kind must be built with
        // the kind-first constructor.
        return OfflineStore.m0((ParseObject) c, (JSONObject) b, (HashMap) d, task);
      case 3:
        return OfflineStore.t((String) d, (Capture) c, (ParseSQLiteDatabase) b, task);
      case 4:
        return OfflineStore.M((OfflineStore) d, (Capture) c, (ParseSQLiteDatabase) b, task);
      case 5:
        return OfflineStore.e((Capture) c, (OfflineQueryLogic.ConstraintMatcher) d, (ParseSQLiteDatabase) b, task);
      case 6:
        return OfflineStore.x((OfflineStore) c, (LinkedList) d, (ParseSQLiteDatabase) b, task);
      case 7:
        // Cases 7 to 9 read the controller from c and the file state from b in the same way; they
        // differ only in what d holds: a File, a Uri or a byte array.
        return ParseFileController.c((ParseFileController) c, (ParseFile.State) b, (File) d, task);
      case 8:
        return ParseFileController.a((ParseFileController) c, (ParseFile.State) b, (Uri) d, task);
      case 9:
        return ParseFileController.b((ParseFileController) c, (ParseFile.State) b, (byte[]) d, task);
      case 10:
        return ParseObject.b0((ParseObject) c, (ParseOperationSet) b, (String) d, task);
      case 11:
        return ParseObject.l((ParseObject) c, (ParseObject.State) b, (ParseOperationSet) d, task);
      case 12:
        return ParsePinningEventuallyQueue.j((ParsePinningEventuallyQueue) c, (EventuallyPin) b, (String) d, task);
      case 13:
        return ParsePinningEventuallyQueue.q((ParsePinningEventuallyQueue) c, (String) b, (TaskCompletionSource) d, task);
      case 14:
        return ParsePinningEventuallyQueue.l((ParsePinningEventuallyQueue) c, (EventuallyPin) b, (ParseOperationSet) d, task);
      case 15:
        return ParseSQLiteDatabase.j((ParseSQLiteDatabase) b, (String) c, (String[]) d, task);
      case 16:
        return ParseSQLiteDatabase.p((ParseSQLiteDatabase) b, (String) c, (ContentValues) d, task);
      case 17:
        return ParseUser.m0((ParseUser) c, (ParseOperationSet) b, (String) d, task);

      // Kind 18 and any other unlisted value reach this handler.
      default:
        return ParseFile.i((ParseFile) c, (ProgressCallback) b, (TaskCompletionSource) d, task);
    }
  }
}
