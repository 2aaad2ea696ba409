/*
 * Static holder that wraps each of the four singleton composable bodies in a ComposableLambda at
 * class initialisation. Each wrapper gets the same key that its body passes to traceEventStart.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 对话框中使用的 Composable lambda 集合
 */
public abstract class DialogComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda searchLabelComposable = ComposableLambdaKt.composableLambdaInstance(1001047307, false, SearchLabelComposable.INSTANCE);
    public static final ComposableLambda searchIconComposable = ComposableLambdaKt.composableLambdaInstance(-1349948084, false, SearchIconComposable.INSTANCE);
    public static final ComposableLambda closeIconComposable = ComposableLambdaKt.composableLambdaInstance(-787330403, false, CloseIconComposable.INSTANCE);
    public static final ComposableLambda closeIconAltComposable = ComposableLambdaKt.composableLambdaInstance(1452359091, false, CloseIconAltComposable.INSTANCE);
}
