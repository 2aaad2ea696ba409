/*
 * Wraps a stored receiver or argument and its change flags into a two-argument callback. When
 * called with a Composer and an Integer, it re-invokes exactly one composable function. The
 * selector fixed at construction chooses both the cast applied to the stored object and the
 * function it is passed to. Each selector must therefore be paired with an object of the matching
 * type, or the cast throws ClassCastException. Selectors 0 to 19 return Unit after their call;
 * every other value falls to the dialog-host branch and returns that call's result.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.evdanix.app.notify.data.model.Notify;
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel;
import com.evdanix.app.notify.services.ui.dialogs.DialogViewModel;
import com.evdanix.app.notify.ui.BaseViewModel;
import com.evdanix.app.notify.ui.Splash;
import com.evdanix.app.notify.ui.main.Home;
import com.evdanix.app.notify.ui.others.AboutApp;
import com.evdanix.app.notify.ui.others.Opinion;
import com.evdanix.app.notify.ui.others.Permission;
import com.evdanix.app.notify.ui.others.Question;
import com.evdanix.app.notify.ui.settings.AppInfo;
import com.evdanix.app.notify.ui.settings.CommonSet;
import com.evdanix.app.notify.ui.settings.Design;
import com.evdanix.app.notify.ui.settings.Position;
import com.evdanix.app.notify.ui.settings.SystemEvent;

import app.settings.NotifyDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import notify.GalleryLauncherState;
import permission.ui.ViewModelDialog;
import ui.ComposeText;
import util.AppPreferences;

/* Restarts one of several composables; $arity selects which one $tmp0 belongs to. */
public final class ComposableUpdateWrapper implements Function2 {
    /**
     * Read by the switch in invoke; values 0 to 19 have their own cases, and anything else,
     * negatives included, reaches the default branch.
     */
    public final int $arity;
    /**
     * Handed to the selected function; its runtime type must fit that case's cast, e.g. selector 7
     * needs a Home and selector 18 a ComposableLambda.
     */
    public final Object $tmp0;
    /**
     * Change flags captured at construction and replayed on each invocation; cases 0 to 19 set bit
     * 0 before use, while the default case passes them unchanged.
     */
    public final int $$changed;

    /**
     * Argument order is object, flags, selector; the two ints share a type, so swapping them still
     * compiles but sends the flags into the switch.
     */
    public ComposableUpdateWrapper(Object obj, int i, int i2) {
        this.$arity = i2;
        this.$tmp0 = obj;
        this.$$changed = i;
    }

    /**
     * Every case unboxes or touches the Integer, so a null second argument throws
     * NullPointerException, but only the default case uses its value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.$arity;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        Object obj3 = this.$tmp0;
        int changed = this.$$changed;
        switch (arity) {
            case 0:
                integer.intValue();
                // Bit 0 is set before updateChangedFlags, so a stored word of 4 is passed on as
                // updateChangedFlags(5); every numbered case follows this pattern.
                ControllerKt.Controller((ControllerViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Selectors 1 and 4 both call contentView on an OverlayWindow, so either value gives
            // the same result.
            case 1:
                integer.intValue();
                ((OverlayWindow) obj3).contentView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                NotifyDialogs.notifyDetailItem((Notify) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                NotifyDialogs.notifyDialog((DialogViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                integer.intValue();
                ((OverlayWindow) obj3).contentView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                integer.intValue();
                ((BaseViewModel) obj3).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                integer.intValue();
                ((Splash) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                integer.intValue();
                ((Home) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                integer.intValue();
                ((AboutApp) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                integer.intValue();
                ((Opinion) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                integer.intValue();
                ((Permission) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                integer.intValue();
                ((Question) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                integer.intValue();
                ((AppInfo) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                integer.intValue();
                ((CommonSet) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                integer.intValue();
                ((Design) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                integer.intValue();
                ((Position) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                integer.intValue();
                ((SystemEvent) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                integer.intValue();
                AppPreferences.renderDialog((ViewModelDialog) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                integer.getClass();
                ComposeText.renderLambda((ComposableLambda) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                integer.intValue();
                ((GalleryLauncherState) obj3).renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Fallback for every selector outside 0 to 19: the flags go to DialogHostKt.b
                // without bit 0 added, together with the Integer's value, and its return value
                // replaces Unit.
                int intValue = integer.intValue();
                return DialogHostKt.b((DialogNavigator) obj3, changed, composer, intValue);
        }
    }
}
