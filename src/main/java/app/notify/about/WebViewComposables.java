/*
 * Static composable lambdas for the about page: primaryLambda wraps
 * ComposableSingletons.aboutAppEmptyLambda and secondaryLambda wraps
 * ComposableContents.webViewSecondaryContent. Both are created once with fixed keys.
 */
package app.notify.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WebViewComposables {

    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(168546613, false, ComposableSingletons.aboutAppEmptyLambda);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1456628476, false, ComposableContents.webViewSecondaryContent);
}
