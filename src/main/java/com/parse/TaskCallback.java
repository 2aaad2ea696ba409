/*
 * Casts both callback values and passes them to ParseTaskUtils.c.
 */
package com.parse;

public final class TaskCallback implements ParseCallback2 {
    @Override
    public final void done(Object object, Throwable e) {
        // If a non-Void result or a non-ParseException error arrives, these casts throw
        // ClassCastException.
        ParseTaskUtils.c((Void) object, (ParseException) e);
    }
}
