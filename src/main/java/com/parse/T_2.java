/*
 * Relays each connectivity-change callback, with its context and intent, to a static routine on
 * the queue it holds. The mode set at construction picks which queue type that routine belongs to.
 */
package com.parse;

import android.content.Context;
import android.content.Intent;

/** Forwards connectivity changes to the command cache ({@code a == 0}) or to the pinning queue. */
public final class T_2 implements ConnectivityNotifier.ConnectivityListener {

  public final int a;
  public final ParseEventuallyQueue b;

  public T_2(ParseEventuallyQueue owner, int mode) {
    this.a = mode;
    this.b = owner;
  }
  @Override
  public final void networkConnectivityStatusChanged(Context context, Intent intent) {
  // Any mode other than 0 takes the pinning-queue branch, so b must be of that type or the cast
  // throws ClassCastException.
  switch (a) {
        case 0: {
          ParseCommandCache.c((ParseCommandCache)b, context, intent);
          return;
        }
        default: {
          ParsePinningEventuallyQueue.c((ParsePinningEventuallyQueue)b, context, intent);
          return;
        }
    }
  }
}
