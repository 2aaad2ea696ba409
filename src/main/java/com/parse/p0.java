/*
 * Wraps a query-state step as a callable. Depending on mode it runs one of two ParseQuery routines
 * with a completion source, or a CacheQueryController routine with a string.
 */
package com.parse;

import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Callable;

/** Callable that runs a query step for the given query state; {@code a} selects which one. */
public final class p0 implements Callable {

  public final int a;
  public final Object b;
  public final Object d;
  public final ParseQuery.State c;

  /**
   * Callers pass 0 or 1 here. Mode 2 belongs to the other constructor, whose branch casts b to
   * CacheQueryController.
   */
  public p0(ParseQuery query, ParseQuery.State state, TaskCompletionSource source, int mode) {
    this.a = mode;
    this.b = query;
    this.c = state;
    this.d = source;
  }
  public p0(CacheQueryController query, ParseQuery.State state, String source) {
    this.a = 2;
    this.b = query;
    this.c = state;
    this.d = source;
  }
  /**
   * A ParseException thrown by the chosen routine propagates to whoever runs the callable.
   */
  @Override
  public final Object call() throws ParseException {
  switch (a) {
        case 0: {
          return ParseQuery.c((ParseQuery)b, c, (TaskCompletionSource)d);
        }
        case 1: {
          return ParseQuery.b((ParseQuery)b, c, (TaskCompletionSource)d);
        }
        default: {
          return CacheQueryController.c((CacheQueryController)b, c, (String)d);
        }
    }
  }
}
