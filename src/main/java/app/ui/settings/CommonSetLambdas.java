/*
 * Builds thirteen composable lambda wrappers once, when the class loads, each with a fixed key, an
 * untracked flag and a Function2 body from a singleton in this package. The four chevron wrappers
 * and the play-circle wrapper use the same keys that their bodies pass to traceEventStart, so
 * changing a key on one side needs the same change on the other.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CommonSetLambdas {
    public static final ComposableLambda playCircleLambda = ComposableLambdaKt.composableLambdaInstance(1698569754, false, CommonSetPlayCircleLambda.instance);
    public static final ComposableLambda chevronLambdaB = ComposableLambdaKt.composableLambdaInstance(-1784867440, false, CommonSetChevronLambdaB.instance);
    public static final ComposableLambda chevronLambdaA = ComposableLambdaKt.composableLambdaInstance(-1442542983, false, CommonSetChevronLambdaA.instance);
    /**
     * The text bodies come from CommonComposeLambdas, whose code decides what they draw; this
     * class only wraps them.
     */
    public static final ComposableLambda rightSideText = ComposableLambdaKt.composableLambdaInstance(-117744431, false, CommonComposeLambdas.rightSideText);
    public static final ComposableLambda leftSideText = ComposableLambdaKt.composableLambdaInstance(1341847866, false, CommonComposeLambdas.leftSideText);
    public static final ComposableLambda chevronLambdaC = ComposableLambdaKt.composableLambdaInstance(-750216798, false, CommonSetChevronLambdaC.instance);
    public static final ComposableLambda chevronLambdaD = ComposableLambdaKt.composableLambdaInstance(791743947, false, CommonSetChevronLambdaD.instance);
    public static final ComposableLambda limit100Text = ComposableLambdaKt.composableLambdaInstance(-1501791513, false, CommonComposeLambdas.limit100Text);
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(409270032, false, CommonComposeLambdas.lambdaI);
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(60642415, false, CommonComposeLambdas.lambdaJ);
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(-287985202, false, CommonComposeLambdas.lambdaK);
    /**
     * The last two wrap SettingsComposables.COMMON_THUMB and CommonSliderTrack.INSTANCE rather
     * than singletons defined here.
     */
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(-1387826853, false, SettingsComposables.COMMON_THUMB);
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(2019102906, false, CommonSliderTrack.INSTANCE);
}
