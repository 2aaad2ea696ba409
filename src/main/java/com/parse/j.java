package com.parse;

import java.util.concurrent.Callable;

/** Callable over a {@link FileObjectStore}; {@code a} selects which operation runs. */
public final class j implements Callable {
  public final int a;

  public final FileObjectStore b;

  public j(FileObjectStore store, int mode) {
    this.a = mode;
    this.b = store;
  }

  @Override
  public final Object call() {
  // Only mode 0 runs FileObjectStore.a. Any other value, negatives included, runs b.
  switch (a) {
        case 0: {
          return FileObjectStore.a(this.b);
        }
        default: {
          return FileObjectStore.b(this.b);
        }
    }
  }
}
