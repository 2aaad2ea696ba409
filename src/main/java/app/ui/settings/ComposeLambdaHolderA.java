/*
 * Creates once, when the class loads, a single untracked composable wrapper around
 * SettingsComposables.LOADING_ITEM under a fixed key.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolderA {
    public static final ComposableLambda composable =
            ComposableLambdaKt.composableLambdaInstance(
                    114326852,
                    false,
                     SettingsComposables.LOADING_ITEM
            );
}
