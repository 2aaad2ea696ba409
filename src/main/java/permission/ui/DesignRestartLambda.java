/*
 * Re-invokes one of three composables, chosen by which constructor built the object. The
 * Modifier/String/DesignStatus constructor sets variant 0 for AutoScrollTextLayout.AutoScrollText,
 * the Lifecycle constructor sets variant 1 for LifecycleEffectKt.i, and the NavHostController
 * constructor sets variant 2 for NavHostKt.v. The three Object fields are reused across variants
 * with different types, so each branch casts them back to what its constructor stored.
 */
package permission.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.evdanix.app.notify.data.model.DesignStatus;

import q0.a_2;
import q0.n_2;

public final class DesignRestartLambda implements n_2 {
    // Selects which composable is restarted
    public final int variant;
    /**
     * Holds a DesignStatus for variant 0, an a_2 action for variant 1, or a NavGraph for variant
     * 2, whatever the name says.
     */
    public final Object $content;
    public final int $description;
    public final int $host;
    /**
     * Holds a String for variant 0, a LifecycleOwner for variant 1, or a NavHostController for
     * variant 2.
     */
    public final Object $isClickable;
    /**
     * Holds a Modifier for variants 0 and 2, or a Lifecycle.Event for variant 1.
     */
    public final Object $title;

    public DesignRestartLambda(Lifecycle.Event event, LifecycleOwner lifecycleOwner, a_2 action, int description, int host) {
        this.variant = 1;
        this.$title = event;
        this.$isClickable = lifecycleOwner;
        this.$content = action;
        this.$description = description;
        this.$host = host;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The casts below hold only when variant matches the constructor that filled the fields;
        // any other pairing throws ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Variant 0 ignores the incoming changed value, derives flags from the stored host
                // with bit 0 set, and returns a fixed value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$host | 1);
                AutoScrollTextLayout.AutoScrollText((Modifier) this.$title, (String) this.$isClickable, this.$description, (DesignStatus) this.$content, composer, updatedFlags);
                return c0.y_2.a;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int description = this.$description;
                // Variants 1 and 2 pass both stored ints and the incoming changed value through
                // unchanged, and return whatever the callee returns.
                return LifecycleEffectKt.i((Lifecycle.Event) this.$title, (LifecycleOwner) this.$isClickable, (a_2) this.$content, description, this.$host, composer2, changed);
            default:
                Composer composer3 = (Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                int description2 = this.$description;
                return NavHostKt.v((NavHostController) this.$isClickable, (NavGraph) this.$content, (Modifier) this.$title, description2, this.$host, composer3, changed2);
        }
    }

    public DesignRestartLambda(NavHostController navHostController, NavGraph navGraph, Modifier modifier, int description, int host) {
        this.variant = 2;
        this.$isClickable = navHostController;
        this.$content = navGraph;
        this.$title = modifier;
        this.$description = description;
        this.$host = host;
    }

    public DesignRestartLambda(Modifier modifier, String text, int description, DesignStatus designStatus, int host) {
        this.variant = 0;
        this.$title = modifier;
        this.$isClickable = text;
        this.$description = description;
        this.$content = designStatus;
        this.$host = host;
    }
}
