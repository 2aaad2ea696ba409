/*
 * Wraps seven title-bar blocks once each as static, untracked ComposableLambda instances, each
 * under a fixed integer key. Four of them wrap the icon and slot singletons in this package, and
 * their keys equal the trace keys those blocks emit. The other three wrap TitleBarLambdas members.
 */
package permission.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TitleBarComposables {
    public static final ComposableLambda secondaryContentComposable = ComposableLambdaKt.composableLambdaInstance(-1081729920, false, TitleBarLambdas.FIRST_ICON_BUTTON);
    public static final ComposableLambda customContentComposable = ComposableLambdaKt.composableLambdaInstance(-583221439, false, TitleBarLambdas.SECOND_ICON_BUTTON);
    public static final ComposableLambda tertiaryContentComposable = ComposableLambdaKt.composableLambdaInstance(1376859130, false, TitleBarLambdas.EMPTY_SLOT);
    /**
     * Wraps the variant 0 TitleBarSlotLambda, which draws nothing but still takes part in skipping
     * and tracing.
     */
    public static final ComposableLambda emptyTitleSlotComposable = ComposableLambdaKt.composableLambdaInstance(744306357, false, TitleBarSlotLambda.emptySlot);
    public static final ComposableLambda moreVertIconComposable = ComposableLambdaKt.composableLambdaInstance(-439307133, false, MoreVertIconLambda.instance);
    public static final ComposableLambda playCircleIconComposable = ComposableLambdaKt.composableLambdaInstance(2079091396, false, PlayCircleIconLambda.instance);
    public static final ComposableLambda backIconComposable = ComposableLambdaKt.composableLambdaInstance(776248802, false, BackIconLambda.instance);
}
