/*
 * Holds the controller's icon, thumb and track content as shared composable lambda singletons.
 * Each is created once, when the class initialises, and is reused by every composition that refers
 * to it.
 */
package app.gesture;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ControllerComposables {
    /**
     * Each numeric key matches the key its body passes to traceEventStart, e.g. -842742317 for
     * listAltIconLambda and 13725733 for settingsIconLambda; false creates the lambda with
     * tracking disabled.
     */
    public static final ComposableLambda moreListAltLambda = ComposableLambdaKt.composableLambdaInstance(-559809173, false, ControllerMoreListAltLambda.INSTANCE);
    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(13725733, false, ControllerSettingsIcon.INSTANCE);
    public static final ComposableLambda thumbLambda = ComposableLambdaKt.composableLambdaInstance(-1414886524, false, ThumbComposable.instance);
    public static final ComposableLambda trackLambda = ComposableLambdaKt.composableLambdaInstance(926176739, false, TrackComposable.instance);
    public static final ComposableLambda moreSkipPreviousLambda = ComposableLambdaKt.composableLambdaInstance(-478418411, false, ControllerMoreSkipPreviousLambda.INSTANCE);
    public static final ComposableLambda skipNextIconLambda = ComposableLambdaKt.composableLambdaInstance(1290765533, false, ControllerSkipNextIcon.INSTANCE);
    public static final ComposableLambda listAltIconLambda = ComposableLambdaKt.composableLambdaInstance(-842742317, false, ControllerListAltIcon.INSTANCE);
    public static final ComposableLambda moreSettingsIconLambda = ComposableLambdaKt.composableLambdaInstance(-201625988, false, ControllerMoreSettingsIconLambda.INSTANCE);
}
