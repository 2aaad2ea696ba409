/*
 * Creates two untracked composable wrappers when the class loads, around
 * SettingsComposables.SYSTEM_EVENT and CommonComposeLambdas.lambdaM, each under a fixed key.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MiscLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1904736317, false, SettingsComposables.SYSTEM_EVENT);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-2029746932, false, CommonComposeLambdas.lambdaM);
}
