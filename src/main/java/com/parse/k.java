package com.parse;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.locks.Lock;

/** Compares locks ({@code a == 0}) or files, giving them a consistent order. */
public final class k implements Comparator {
  public final int a;

  public k(int mode) {
    this.a = mode;
  }

  @Override
 public int compare(Object lhs, Object rhs) {
  // Mode 0 orders Lock instances and any other value orders File instances. Comparing the wrong
  // type throws ClassCastException.
  switch (a) {
        case 0: {
          return LockSet.a((Lock)lhs, (Lock)rhs);
        }
        default: {
          return ParseKeyValueCache.a((File)lhs, (File)rhs);
        }
    }
  }
}
