/*
 * Captures the eight arguments of a WidgetsKt.setItem call and replays them when invoked with a
 * Composer. The changed argument is only cast and touched through getClass, so a non-Integer
 * throws ClassCastException and null throws NullPointerException. The flags come from the stored
 * spaceFor value with bit 0 set, while host is passed through untouched as the last argument.
 */
package permission.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import q0.a_2;
import q0.n_2;

// Restart lambda that re-invokes setItem on recomposition
public final class IconTitleBarContent implements n_2 {
    public final String $description;
    public final n_2 $floatingActionButton;
    public final int $host$inlined;
    public final ImageVector $icon;
    public final String $label;
    public final int $spaceFor$inlined;
    public final a_2 $star$inlined;
    public final String $title;

    public IconTitleBarContent(ImageVector icon, String title, String description, String label, a_2 star, n_2 floatingActionButton, int spaceFor, int host) {
        this.$icon = icon;
        this.$title = title;
        this.$description = description;
        this.$label = label;
        this.$star$inlined = star;
        this.$floatingActionButton = floatingActionButton;
        this.$spaceFor$inlined = spaceFor;
        this.$host$inlined = host;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For spaceFor = 4 the value given to updateChangedFlags is 5; host is never altered.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$spaceFor$inlined | 1);
        WidgetsKt.setItem(this.$icon, this.$title, this.$description, this.$label, this.$star$inlined, this.$floatingActionButton, composer, updatedFlags, this.$host$inlined);
        return c0.y_2.a;
    }
}
