/*
 * Static composable lambdas for the question screen: screenHeader wraps
 * ComposableSingletons.questionEmptyLambda and questionTopBar wraps
 * ComposableContents.screenFooterContent. Each is built once with a fixed key.
 */
package app.notify.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {

    public static final ComposableLambda screenHeader = ComposableLambdaKt.composableLambdaInstance(1437528465, false, ComposableSingletons.questionEmptyLambda);
    public static final ComposableLambda questionTopBar = ComposableLambdaKt.composableLambdaInstance(-187646624, false, ComposableContents.screenFooterContent);

}
