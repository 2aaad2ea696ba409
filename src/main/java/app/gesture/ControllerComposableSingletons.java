/*
 * Holds two icon composables that are created once per process and shared by every caller.
 */
package app.gesture;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ControllerComposableSingletons {
    /**
     * The keys match the ones each lambda passes to traceEventStart, and false marks the instance
     * as not tracked.
     */
    public static final ComposableLambda listAltIcon = ComposableLambdaKt.composableLambdaInstance(-961856859, false, ControllerListAltIconLambda.INSTANCE);
    public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1834911140, false, ControllerSettingsIconLambda.INSTANCE);
}
