/*
 * Emits the app-selection row during composition: a click action, remembered against the current
 * AppInfo instance, is handed with a fixed label to a clickable item whose trailing slot is a
 * remembered composable wrapping SelectAllButton over the same AppInfo and both state holders.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.notify.lambdas.SwitchLambda;
import com.evdanix.app.notify.ui.settings.AppInfo;
import components.ComposeText;

/**
 * Content for the app-selection row: a clickable item whose click action is remembered per AppInfo
 * instance, and whose trailing content is a SelectAllButton.
 */
public final class AppInfoContentLambda implements q0.n_2 {
    public final AppInfo appInfo;
    public final MutableState selected;
    public final MutableState expanded;

    public AppInfoContentLambda(AppInfo appInfo, MutableState selected, MutableState expanded) {
        this.appInfo = appInfo;
        this.selected = selected;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = ((Number) arg2).intValue();
        // Runs the body unless the low two bits of the changed flags equal 2 and the composer may
        // skip; in that case skipToGroupEnd keeps the slot table aligned.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(753153769, intValue, -1,
                        "com.evdanix.app.notify.ui.settings.AppInfo.ContentView.<anonymous> (AppInfoSettings.kt:123)");
            }
            composer.startReplaceGroup(5004770);
            AppInfo appInfo = this.appInfo;
            boolean changedInstance = composer.changedInstance(appInfo);
            Object rememberedValue = composer.rememberedValue();
            // A new action is built only when a different AppInfo instance is passed, or on first
            // composition while the slot still holds the empty marker; otherwise the stored object
            // is reused.
            if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new SwitchLambda(appInfo, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            q0.a_2 action = (q0.a_2) rememberedValue;
            composer.endReplaceGroup();
            ComposeText.ClickableItem("选择应用", false, action,
                    ComposableLambdaKt.rememberComposableLambda(392669722, true, new SelectAllButton(appInfo, selected, expanded), composer, 54),
                    composer, 3078, 2);
            // Closes the trace event only when tracing is on, pairing the start made above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return c0.y_2.a;
    }
}
