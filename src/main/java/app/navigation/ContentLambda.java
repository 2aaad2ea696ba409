/*
 * Renders one of two settings cards for a captured view model. Kind 0 puts the Home ChoiceRows
 * inside a plain Card. Any other kind builds a titled Position card whose click action is
 * remembered across recompositions. Both branches skip when the flags allow it.
 */
package app.navigation;

import app.components.ComposeText;
import app.ui.settings.PositionAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evdanix.app.notify.ui.BaseViewModel;
import com.evdanix.app.notify.ui.main.Home;
import com.evdanix.app.notify.ui.settings.Position;

public final class ContentLambda implements app.function.ComposeFunction2 {
    // Selects which content body this instance renders
    public final int kind;
    /**
     * Cast to Home when kind is 0 and to Position otherwise, so a view model of the other type
     * makes invoke throw ClassCastException.
     */
    public final BaseViewModel model;
    public final boolean enabled;

    public ContentLambda(BaseViewModel model, boolean enabled, int kind) {
        this.kind = kind;
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        // Only 0 is tested, so kind 1, kind 2 and any other value all take the Position branch.
        switch (kind) {
            case 0:
                Composer composer = (Composer) one;
                int intValue = ((Number) two).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(579372504, intValue, -1, "com.evdanix.app.notify.ui.main.Home.ContentView.<anonymous> (Home.kt:170)");
                    }
                    // ChoiceRows gets the same enabled value with its own kind 0. The rows lambda
                    // is remembered under key 1982340477, so it survives recomposition.
                    ComposeText.Card(ComposableLambdaKt.rememberComposableLambda(1982340477, true, new ChoiceRows((Home) this.model, enabled, 0), composer, 54), composer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return app.core.UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) one;
                int intValue2 = ((Number) two).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2073100774, intValue2, -1, "com.evdanix.app.notify.ui.settings.Position.ContentView.<anonymous> (Position.kt:131)");
                    }
                    // The replace group keeps the remembered action in its own slot group, and
                    // endReplaceGroup must close it before the card is emitted.
                    composer2.startReplaceGroup(5004770);
                    Position vm = (Position) this.model;
                    boolean changedInstance2 = composer2.changedInstance(vm);
                    Object value2 = composer2.rememberedValue();
                    // A new PositionAction is built on first composition, while the slot is still
                    // empty, or when a different Position instance arrives; otherwise the cached
                    // action is reused.
                    if (changedInstance2 || value2 == Composer.Companion.getEmpty()) {
                        value2 = new PositionAction(vm, 6);
                        composer2.updateRememberedValue(value2);
                    }
                    app.function.Action action = (app.function.Action) value2;
                    composer2.endReplaceGroup();
                    // Default mask 2 makes the second parameter use its default, so the false
                    // passed here is not used.
                    ComposeText.TitledCard("位置", false, action, ComposableLambdaKt.rememberComposableLambda(647031307, true, new ChoiceRows(vm, enabled, 1), composer2, 54), composer2, 3078, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return app.core.UnitValue.INSTANCE;
        }
    }
}
