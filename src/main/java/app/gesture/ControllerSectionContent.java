/*
 * Captures the arguments of one FloatingResidentIcon call: index, width, item list, context,
 * settings, three callbacks and a change-flag word. It replays that call with a supplied Composer,
 * adding bit 0 to the flags and ignoring the Integer value.
 */
package app.gesture;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.data.model.SettingsStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControllerSectionContent implements Function2 {
    public final int $index;
    public final float $width;
    public final List $items;
    public final Context $context;
    public final SettingsStatus $settings;
    public final Function1 $onSelect;
    public final Function0 $onAction;
    public final Function1 $onChange;
    public final int $$changed;

    /**
     * The index int comes first and the flag int last, and onSelect and onChange are both
     * Function1, so swapping either pair compiles but changes behaviour.
     */
    public ControllerSectionContent(int i, float f, List list, Context context, SettingsStatus settingsStatus, Function1 onSelect, Function0 onAction, Function1 onChange, int i2) {
        this.$index = i;
        this.$width = f;
        this.$items = list;
        this.$context = context;
        this.$settings = settingsStatus;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
        this.$onChange = onChange;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored word of 0 becomes updateChangedFlags(1); all other captured values go through
        // exactly as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ControllerKt.FloatingResidentIcon(this.$index, this.$width, this.$items, this.$context, this.$settings, this.$onSelect, this.$onAction, this.$onChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
