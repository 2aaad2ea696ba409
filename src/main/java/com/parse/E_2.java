/*
 * Continuation with four untyped slots whose meaning depends on kind; then casts each slot back to
 * the type the chosen handler expects. Kinds 0 to 3 go to OfflineStore, 4 to ParseRequest, 5 to
 * ParseSQLiteDatabase and all others to ParseObject. Because the slots are Object, a kind paired
 * with a non-null value of the wrong type compiles but throws ClassCastException only when then
 * runs.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.http.ParseHttpRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class E_2 implements Continuation {
  public final int a;
  public final Object b;
  public final Object d;
  public final Object e;
  public final Object c;

  /**
   * Fixes kind 2 and puts the object in e and the query state in d, which is where case 2 casts
   * them.
   */
  public E_2(OfflineStore offlineStore, ParseObject object, ParseQuery.State queryState,
      ParseSQLiteDatabase db) {
    a = 2;
    b = offlineStore;
    e = object;
    d = queryState;
    c = db;
  }

  /**
   * Fixes kind 5 and puts the database in c and the statement in b, matching the casts in case 5.
   */
  public E_2(
      ParseSQLiteDatabase db,
      String statement,
      String action,
      String[] values
  ) {
    a = 5;
    c = db;
    b = statement;
    d = action;
    e = values;
  }

  /**
   * General form that fills the slots b, d, e, c in argument order. For example, kind 4 needs
   * request, client, HTTP request and progress callback passed in that order.
   */
  public E_2(Object first, Object second, Object third, Object fourth, int kind) {
    a = kind;
    b = first;
    d = second;
    e = third;
    c = fourth;
  }

  @Override
  public final Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.W((OfflineStore) b, (ParseQuery.State) d, (ParseUser) e, (ParseSQLiteDatabase) c, task);
      case 1:
        return OfflineStore.f0((OfflineStore) b, (Capture) d, (ParseObject) e, (ParseSQLiteDatabase) c, task);
      case 2:
        return OfflineStore.g0((OfflineStore) b, (ParseObject) e, (ParseQuery.State) d, (ParseSQLiteDatabase) c, task);
      case 3:
        return OfflineStore.b0((ParseObject) b, (JSONObject) d, (String) e, (ParseSQLiteDatabase) c, task);
      case 4:
        return ParseRequest.c((ParseRequest) b, (ParseHttpClient) d, (ParseHttpRequest) e, (ProgressCallback) c, task);
      case 5:
        return ParseSQLiteDatabase.e((ParseSQLiteDatabase) c, (String) b, (String) d, (String[]) e, task);

      default:
        // Kind 6 and any other unlisted value reach this handler.
        return ParseObject.L((Capture) b, (AtomicBoolean) d, (AtomicBoolean) e, (String) c, task);
    }
  }
}
