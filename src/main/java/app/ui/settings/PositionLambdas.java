/*
 * Creates six untracked composable wrappers once, when the class loads. Three wrap the
 * play-circle, do-not-disturb and add-circle icon bodies under the keys those bodies trace with.
 * The other three wrap SettingsComposables.RESET_BUTTON, SettingsComposables.POSITION_THUMB and
 * PositionSliderTrack.INSTANCE.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PositionLambdas {
    /**
     * Changing any of the three icon keys needs the same change in the matching body's
     * traceEventStart call.
     */
    public static final ComposableLambda playCircleLambda = ComposableLambdaKt.composableLambdaInstance(-66597400, false, PositionPlayCircleLambda.instance);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(1241952191, false, SettingsComposables.RESET_BUTTON);
    public static final ComposableLambda doNotDisturbLambda = ComposableLambdaKt.composableLambdaInstance(1078110929, false, PositionDoNotDisturbLambda.instance);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(-1977708048, false, SettingsComposables.POSITION_THUMB);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(-29977615, false, PositionSliderTrack.INSTANCE);
    public static final ComposableLambda addCircleLambda = ComposableLambdaKt.composableLambdaInstance(-1483554936, false, PositionAddCircleLambda.instance);
}
