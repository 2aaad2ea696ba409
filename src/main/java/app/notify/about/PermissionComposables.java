/*
 * Holds the composable lambda that shows the outlined play-circle icon from PlayIconContent, keyed
 * with that body's trace key.
 */
package app.notify.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PermissionComposables {
    public static final ComposableLambda playCircleIcon = ComposableLambdaKt.composableLambdaInstance(1682464732, false, PlayIconContent.instance);
}
