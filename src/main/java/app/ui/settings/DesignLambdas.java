/*
 * Creates six untracked composable wrappers once, when the class loads: one play-circle icon body
 * and five bodies from CommonComposeLambdas, each under its own fixed key.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DesignLambdas {
    /**
     * This key equals the one DesignPlayCircleLambda passes to traceEventStart, so keep the two
     * the same when editing either.
     */
    public static final ComposableLambda playCircleLambda = ComposableLambdaKt.composableLambdaInstance(1615058366, false, DesignPlayCircleLambda.instance);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(286939739, false, CommonComposeLambdas.lambdaB);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1746532036, false, CommonComposeLambdas.lambdaC);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(811745850, false, CommonComposeLambdas.lambdaD);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(-2023629149, false, CommonComposeLambdas.lambdaE);
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(-1999393342, false, CommonComposeLambdas.lambdaF);
}
