/*
 * Holds two ComposableLambda singletons, keyed 112769715 and 1101543486, that wrap AdCache's
 * primary and secondary content. Both are built once, untracked, when the class loads.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(112769715, false, AdCache.primaryContent);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1101543486, false, AdCache.secondaryContent);
}
