/*
 * Static composable lambdas for the status web page: statusHeader wraps
 * WebViewRouteLambda.INSTANCE and statusFooter wraps ComposableSingletons.webViewEmptyLambda. Each
 * is created once with a fixed key.
 */
package app.notify.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StatusComposables {

    public static final ComposableLambda statusHeader = ComposableLambdaKt.composableLambdaInstance(103489505, false, WebViewRouteLambda.INSTANCE);
    public static final ComposableLambda statusFooter = ComposableLambdaKt.composableLambdaInstance(922418040, false, ComposableSingletons.webViewEmptyLambda);

}
