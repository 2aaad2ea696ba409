/*
 * Defers a call on two untyped values until the callable runs, then casts them to the types the
 * mode expects.
 */
package com.parse;

import java.util.concurrent.Callable;

/** Callable over two values whose types depend on {@code a}. */
public final class i implements Callable {

  public final int a;
  public final Object b;
  public final Object c;

  public i(int mode, Object first, Object second) {
    this.a = mode;
    this.b = first;
    this.c = second;
  }
  @Override
  public final Object call() {
  // Mode 0 needs a FileObjectStore and a ParseObject, mode 1 a config controller and a
  // ParseConfig, and any other mode a ProgressCallback and an Integer.
  switch (a) {
        case 0: {
          return FileObjectStore.c((FileObjectStore)b, (ParseObject)c);
        }
        case 1: {
          return ParseCurrentConfigController.b((ParseCurrentConfigController)b, (ParseConfig)c);
        }
        default: {
          return ParseFile.f((ProgressCallback)b, (Integer)c);
        }
    }
  }
}
