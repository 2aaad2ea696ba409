/*
 * Stores every argument of one ControllerWrapper call together with its two change-flag words, so
 * the call can be repeated later with a new Composer. Invoking it rebuilds exactly the same call,
 * passing the values through in field order. The first flag word gets bit 0 added, both words go
 * through updateChangedFlags, and the Integer argument is unboxed but otherwise ignored.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdanix.app.notify.data.model.CommonStatus;
import com.evdanix.app.notify.data.model.DesignStatus;
import com.evdanix.app.notify.data.model.MediaStatus;
import com.evdanix.app.notify.data.model.PhoneStatus;
import com.evdanix.app.notify.data.model.ServiceUIStatus;
import com.evdanix.app.notify.data.model.SettingsStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControllerPanel implements Function2 {
    /**
     * Fields are passed positionally in declaration order, and several share a type (onDismiss,
     * onClick and onShow are all Function0), so reordering them compiles yet wires callbacks to
     * the wrong slots.
     */
    public final boolean $enabled;
    public final List $firstList;
    public final List $secondList;
    public final PhoneStatus $phoneStatus;
    public final SettingsStatus $settingsStatus;
    public final ServiceUIStatus $serviceUIStatus;
    public final MediaStatus $mediaStatus;
    public final CommonStatus $commonStatus;
    public final DesignStatus $designStatus;
    public final Function0 $onDismiss;
    public final Function0 $onClick;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function2 $content;
    public final Function1 $onTypeChange;
    public final q0.p_2 $onEvent;
    public final Function1 $onHide;
    public final Function0 $onShow;
    public final Function1 $onTap;
    /**
     * ControllerWrapper receives its flags as two words, and only the first gets bit 0 on replay;
     * stored words 8 and 0 become updateChangedFlags(9) and updateChangedFlags(0).
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments map one to one onto the fields; changed and changed1 come last and must be the
     * words from the same ControllerWrapper call.
     */
    public ControllerPanel(boolean enabled, List firstList, List secondList, PhoneStatus phoneStatus, SettingsStatus settingsStatus, ServiceUIStatus serviceUIStatus, MediaStatus mediaStatus, CommonStatus commonStatus, DesignStatus designStatus, Function0 onDismiss, Function0 onClick, Function1 onSelect, Function1 onChange, Function2 content, Function1 onTypeChange, q0.p_2 onEvent, Function1 onHide, Function0 onShow, Function1 onTap, int changed, int changed1) {
        this.$enabled = enabled;
        this.$firstList = firstList;
        this.$secondList = secondList;
        this.$phoneStatus = phoneStatus;
        this.$settingsStatus = settingsStatus;
        this.$serviceUIStatus = serviceUIStatus;
        this.$mediaStatus = mediaStatus;
        this.$commonStatus = commonStatus;
        this.$designStatus = designStatus;
        this.$onDismiss = onDismiss;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$content = content;
        this.$onTypeChange = onTypeChange;
        this.$onEvent = onEvent;
        this.$onHide = onHide;
        this.$onShow = onShow;
        this.$onTap = onTap;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The normalised flags are computed fresh from the final fields on every invocation, so
        // each replay starts from the same captured words.
        ControllerKt.ControllerWrapper(this.$enabled, this.$firstList, this.$secondList, this.$phoneStatus, this.$settingsStatus, this.$serviceUIStatus, this.$mediaStatus, this.$commonStatus, this.$designStatus, this.$onDismiss, this.$onClick, this.$onSelect, this.$onChange, this.$content, this.$onTypeChange, this.$onEvent, this.$onHide, this.$onShow, this.$onTap, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
