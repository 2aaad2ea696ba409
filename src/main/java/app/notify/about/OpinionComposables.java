/*
 * Static ComposableLambda instances for the feedback screen. Each is created once, when the class
 * initialises, with a fixed key and tracked set to false around a shared body object.
 */
package app.notify.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OpinionComposables {

    public static final ComposableLambda opinionHeader = ComposableLambdaKt.composableLambdaInstance(684420829, false, ComposableSingletons.opinionEmptyLambda);
    public static final ComposableLambda opinionGroupLabel = ComposableLambdaKt.composableLambdaInstance(-1887354451, false, ComposableSingletons.opinionGroupLambda);
    public static final ComposableLambda opinionContentLabel = ComposableLambdaKt.composableLambdaInstance(-1665558815, false, ComposableContents.opinionImageRowContent);
    public static final ComposableLambda opinionContentPlaceholder = ComposableLambdaKt.composableLambdaInstance(473281058, false, ComposableContents.opinionImageSlotContent);
    /**
     * opinionClearIcon wraps OpinionCancelIconLambda, not CancelIconOpinionContent.
     */
    public static final ComposableLambda opinionClearIcon = ComposableLambdaKt.composableLambdaInstance(1940418430, false, OpinionCancelIconLambda.INSTANCE);
    /**
     * Its key matches the trace key that CancelIconOpinionContent passes to traceEventStart.
     */
    public static final ComposableLambda opinionCancelIcon = ComposableLambdaKt.composableLambdaInstance(1180065062, false, CancelIconOpinionContent.instance);
    public static final ComposableLambda opinionSubmitLabel = ComposableLambdaKt.composableLambdaInstance(1624256145, false, ComposableSingletons.opinionSubmitLambda);
    /**
     * Although named as a close icon, this field wraps CancelIconDialogContent, whose trace key is
     * the same number.
     */
    public static final ComposableLambda opinionCloseIcon = ComposableLambdaKt.composableLambdaInstance(-931530958, false, CancelIconDialogContent.instance);

}
