package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Continuation over an ACL and a user; {@code a} selects which step runs. */
public final class i0_2 implements Continuation {
  public final int a;

  public final ParseACL b;
  public final ParseUser c;

  public i0_2(ParseACL acl, ParseUser user, int mode) {
    this.a = mode;
    this.b = acl;
    this.c = user;
  }

  @Override
 public Object then(Task task) {
  // Only mode 0 runs C, and every other value runs W. The ACL always comes first, then the user.
  switch (a) {
        case 0: {
          return ParseObject.C(this.b, this.c, task);
        }
        default: {
          return ParseObject.W(this.b, this.c, task);
        }
    }
  }
}
