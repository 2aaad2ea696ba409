/*
 * Creates nine ComposableLambda singletons once, when the class loads: one for PlayCircleLambda
 * and eight for the chevron bodies. Each key equals the key its wrapped body passes to its trace
 * event. All are untracked, which fits bodies that capture no state.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeLambdas {
    public static final ComposableLambda playCircleLambda = ComposableLambdaKt.composableLambdaInstance(1478126362, false, PlayCircleLambda.INSTANCE);
    /**
     * The eight chevron wrappers differ only in key and wrapped class, and every one of them draws
     * the same 8 dp padded chevron.
     */
    public static final ComposableLambda chevronLambda222 = ComposableLambdaKt.composableLambdaInstance(1730208460, false, ChevronLambda222.INSTANCE);
    public static final ComposableLambda chevronLambda239 = ComposableLambdaKt.composableLambdaInstance(-1584716235, false, ChevronLambda239.INSTANCE);
    public static final ComposableLambda chevronLambda256 = ComposableLambdaKt.composableLambdaInstance(707939732, false, ChevronLambda256.INSTANCE);
    public static final ComposableLambda chevronLambda269 = ComposableLambdaKt.composableLambdaInstance(-1294371597, false, ChevronLambda269.INSTANCE);
    public static final ComposableLambda chevronLambda301 = ComposableLambdaKt.composableLambdaInstance(1994536821, false, ChevronLambda301.INSTANCE);
    public static final ComposableLambda chevronLambda313 = ComposableLambdaKt.composableLambdaInstance(-1077328738, false, ChevronLambda313.INSTANCE);
    public static final ComposableLambda chevronLambda325 = ComposableLambdaKt.composableLambdaInstance(-1153167299, false, ChevronLambda325.INSTANCE);
    public static final ComposableLambda chevronLambda337 = ComposableLambdaKt.composableLambdaInstance(-1229005860, false, ChevronLambda337.INSTANCE);
}
