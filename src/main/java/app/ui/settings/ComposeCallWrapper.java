/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The list constructor sets caseIndex 0 and calls SettingsWidgets.DropDownList; the
 * string constructor sets caseIndex 1 and calls ComposeText.TextItem. The shared fields change
 * role with the case, so value and flags must be read per branch.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import components.ComposeText;

import java.util.List;

// Recompose callback that calls a composable again with its captured arguments; caseIndex picks which one.
public final class ComposeCallWrapper implements q0.n_2 {
    public final int caseIndex;
    public final Object content;
    public final boolean enabled;
    public final q0.a_2 onClick;
    public final c0.c_2 contentLambda;
    /**
     * In the list case this is passed straight to DropDownList. In the text case it is the change
     * mask fed to updateChangedFlags.
     */
    public final int value;
    /**
     * In the list case this is the change mask. In the text case it is passed unchanged as
     * TextItem's last argument.
     */
    public final int flags;

    public ComposeCallWrapper(String content, boolean enabled, q0.a_2 onClick, ComposableLambda contentLambda, int value, int flags) {
        this.caseIndex = 1;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentLambda = contentLambda;
        this.value = value;
        this.flags = flags;
    }

    public ComposeCallWrapper(boolean enabled, List content, int value, q0.k contentLambda, q0.a_2 onClick, int flags) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.content = content;
        this.value = value;
        this.contentLambda = contentLambda;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = caseIndex;
        Composer $composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (index) {
            case 0: {
                changedArg.intValue();
                // Sets the lowest bit, which Compose reads as a forced recomposition, before
                // updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsWidgets.DropDownList(enabled, (List) content, value, (q0.k) contentLambda, onClick, $composer, $changed);
                return c0.y_2.a;
            }
            default: {
                // The incoming argument is only checked for null here; getClass throws on null.
                // The call uses the stored mask instead.
                changedArg.getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                ComposableLambda lambda = (ComposableLambda) contentLambda;
                int defaultFlags = this.flags;
                ComposeText.TextItem((String) content, enabled, onClick, lambda, $composer, $changed, defaultFlags);
                return c0.y_2.a;
            }
        }
    }
}
