/*
 * Composable callback that, depending on kind, redraws an input text field, a permission list item
 * or a NavHost from its saved arguments. The three constructors fix kind to 0, 1 or 2 and store
 * their arguments in shared fields. Because of that, a field's type depends on kind, and invoke
 * casts accordingly.
 */
package app.notify.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.evdanix.app.notify.ui.others.Permission;

public final class ScreenRouteContent implements q0.n_2 {
    public final int kind;
    public final Object target;
    public final String route;
    /**
     * Holds a Modifier only for kind 2; kinds 0 and 1 keep their onClick callback here.
     */
    public final Object modifier;
    public final String label;
    /**
     * Holds a q0.k for kinds 0 and 2, and a Boolean value for kind 1.
     */
    public final Object content;
    public final int flags;
    public final int extraFlags;

    public ScreenRouteContent(NavHostController navController, String route, Modifier modifier, String label, q0.k content, int flags, int extraFlags) {
        this.kind = 0x2;
        this.target = navController;
        this.route = route;
        this.modifier = modifier;
        this.label = label;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The first label goes to route and the second to label, which is the order in which
     * PermissionItem receives them.
     */
    public ScreenRouteContent(Permission permission, String label, String label2, Boolean value, q0.a_2 onClick, int flags, int extraFlags) {
        this.kind = 0x1;
        this.target = permission;
        this.route = label;
        this.label = label2;
        this.content = value;
        this.modifier = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * For this kind, target holds a String, which InputText receives right after flags.
     */
    public ScreenRouteContent(String route, String label, int flags, String target, q0.k content, q0.a_2 onClick, int extraFlags) {
        this.kind = 0x0;
        this.route = route;
        this.label = label;
        this.flags = flags;
        this.target = target;
        this.content = content;
        this.modifier = onClick;
        this.extraFlags = extraFlags;
    }


    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Kind 0 builds the changed mask from extraFlags and passes flags as a plain
                // argument, the reverse of kind 1.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 0x1);
                InputTextKt.InputText(this.route, this.label, this.flags, (String) this.target, (q0.k) this.content, (q0.a_2) this.modifier, composer, updateChangedFlags);
                return c0.y_2.a;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                final String route = this.route;
                final String label = this.label;
                final q0.a_2 onClick = (q0.a_2) this.modifier;
                final int extraFlags = this.extraFlags;
                ((Permission) this.target).PermissionItem(route, label, (Boolean) this.content, onClick, composer2, updateChangedFlags, extraFlags);
                return c0.y_2.a;
            }
            // Kind 2, and any other kind value, passes both flag fields and the caller's int to
            // NavHostKt.m unchanged.
            default: {
                final Composer composer3 = (Composer) o;
                final int intValue4 = ((Integer) o2).intValue();
                final int flags = this.flags;
                final int extraFlags2 = this.extraFlags;
                return NavHostKt.m((NavHostController) this.target, this.route, (Modifier) this.modifier, this.label, (q0.k) this.content, flags, extraFlags2, composer3, intValue4);
            }
        }
    }
}
