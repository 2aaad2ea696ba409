package com.parse;

import android.content.Context;

import com.parse.boltsinternal.Capture;

import java.util.concurrent.Callable;

/** Runs one of several callables chosen by {@code a} on the given target. */
public final class V implements Callable {

  public final int a;
  public final Object b;

  public V(Object target, int mode) {
    this.a = mode;
    this.b = target;
  }
  @Override
  public final Object call() {
  // Mode 0 needs a ParseCurrentConfigController target, mode 1 a Context, and any other value a
  // Capture. A mismatch throws ClassCastException when call runs.
  switch (a) {
        case 0: {
          return ParseCurrentConfigController.a((ParseCurrentConfigController)b);
        }
        case 1: {
          return Parse.a((Context)b);
        }
        default: {
          return ParseObject.I((Capture)b);
        }
    }
  }
}
