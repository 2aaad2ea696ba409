package com.parse;

/** Forwards progress updates to the wrapped {@link ProgressCallback} through {@link ParseFile}. */
public final class X_2 implements ProgressCallback {
  /** Callback that the progress updates are forwarded to. */
  public final ProgressCallback a;

  public X_2(ProgressCallback callback) {
    this.a = callback;
  }

  /**
   * This adds no logic of its own. ParseFile.e receives the wrapped callback and the value as
   * given.
   */
  public final void a(final Integer percentDone) {
    ParseFile.e(this.a, percentDone);
  }
}
