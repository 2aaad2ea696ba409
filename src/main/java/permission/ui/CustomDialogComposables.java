/*
 * Holds the close-icon block, wrapped once as a static, untracked ComposableLambda under key
 * -13386351.
 */
package permission.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CustomDialogComposables {
    public static final ComposableLambda closeIconComposable = ComposableLambdaKt.composableLambdaInstance(-13386351, false, CloseIconLambda.instance);
}
