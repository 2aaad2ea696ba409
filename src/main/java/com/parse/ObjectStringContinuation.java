/*
 * Continuation that keeps a ParseObject, a String and an int code. When the previous task
 * finishes, the code picks one of seven static helpers, which gets the object, the string and the
 * task in that order. The helper's result is returned unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ObjectStringContinuation implements Continuation {
    public final ParseObject object;
    public final String string;
    // Selects which continuation body runs.
    public final int kind;

    public ObjectStringContinuation(ParseObject parseObject, String str, int i) {
        this.kind = i;
        this.object = parseObject;
        this.string = str;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                // Only kind 0 goes to OfflineQueryLogic; kinds 1 to 5 and the default call into
                // ParseObject.
                return OfflineQueryLogic.h(this.object, this.string, task);
            case 1:
                return ParseObject.G(this.object, this.string, task);
            case 2:
                return ParseObject.J(this.object, this.string, task);
            case 3:
                return ParseObject.h0(this.object, this.string, task);
            case 4:
                return ParseObject.z(this.object, this.string, task);
            case 5:
                return ParseObject.y(this.object, this.string, task);
            // Kind 6 and any value outside 0 to 5 end up in ParseObject.K.
            default:
                return ParseObject.K(this.object, this.string, task);
        }
    }
}
