/*
 * Implements OfflineQueryLogic.Decider as a two-value test whose comparison is fixed by an integer
 * code at construction and reused on each decide call.
 */
package com.parse;

public final class ConstraintDecider implements OfflineQueryLogic.Decider {
    // Selects which comparison is applied.
    public final int kind;

    public ConstraintDecider(int i) {
        this.kind = i;
    }

    @Override
    public final boolean decide(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic.b(obj, obj2);
            case 1:
                // Code 1 uses plain equals, so a null first value throws NullPointerException.
                return obj.equals(obj2);
            case 2:
                return OfflineQueryLogic.i(obj, obj2);
            case 3:
                return OfflineQueryLogic.k(obj, obj2);
            case 4:
                return OfflineQueryLogic.c(obj, obj2);
            // Code 5 and any code outside 0 to 4, such as -1, land here.
            default:
                return OfflineQueryLogic.d(obj, obj2);
        }
    }
}
