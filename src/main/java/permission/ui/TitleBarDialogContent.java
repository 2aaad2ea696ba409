/*
 * Stores the arguments of a PermissionDialogContent.titleBar call, including the dialog instance,
 * and replays them on that instance when invoked with a Composer. The incoming changed value is
 * only cast and checked through getClass. The flags come from the stored texts value with bit 0
 * set, while the defaults value is passed through unchanged.
 */
package permission.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import q0.a_2;
import q0.n_2;

// Restart lambda that re-invokes titleBar on recomposition
public final class TitleBarDialogContent implements n_2 {
    public final boolean $enabled;
    public final String $gravity;
    public final a_2 $onClick;
    public final int $texts$inlined;
    public final String $title;
    public final String $value;
    public final PermissionDialogContent $viewModelDialog;
    public final int $default;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For texts = 0 the call receives updateChangedFlags(1), so bit 0 is set whatever the
        // stored value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$texts$inlined | 1);
        String title = this.$title;
        this.$viewModelDialog.titleBar(title, this.$gravity, this.$value, this.$enabled, this.$onClick, composer, updatedFlags, this.$default);
        return c0.y_2.a;
    }

    /**
     * The constructor takes defaults last, and the titleBar call likewise puts it after the
     * computed flags.
     */
    public TitleBarDialogContent(PermissionDialogContent permissionDialogContent, String title, String gravity, String value, boolean enabled, a_2 onClick, int texts, int defaults) {
        this.$viewModelDialog = permissionDialogContent;
        this.$title = title;
        this.$gravity = gravity;
        this.$value = value;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$texts$inlined = texts;
        this.$default = defaults;
    }
}
