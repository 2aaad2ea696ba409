/*
 * Handles a duration-picker choice: the chosen position selects an entry of the shared duration
 * options, and that duration is saved as one of two auto-hide times. The hide task is then
 * rescheduled with it when the controller mode, read from the state at call time, matches.
 */
package app.ui.settings;

import androidx.compose.runtime.State;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.data.model.ServiceUIStatus;
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo;
import com.evdanix.app.notify.ui.settings.CommonSet;
import notify.DelayedTaskScheduler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoHideTimeLambda implements Function1<Integer, Unit> {
    public final int index;
    public final CommonSet set;
    public final State status;

    public AutoHideTimeLambda(CommonSet set, State status, int index) {
        this.index = index;
        this.set = set;
        this.status = status;
    }

    // Index 0 updates the small auto-hide time, otherwise the extend auto-hide time;
    // the hide task is rescheduled when the controller is in the matching mode.
    @Override
    public final Unit invoke(Integer obj) {
        int intValue = obj.intValue();
        switch (index) {
            case 0:
                CommonSetStatusRepo commonSetStatusRepo = set.commonSetStatusRepo;
                // The argument is a position in getDurationOptions, so it must lie within that
                // list's bounds or get throws; for example, a choice of 2 stores the third option.
                List list = SettingsWidgetsKt.getDurationOptions();
                commonSetStatusRepo.setAutoHideSmallTime(((Number) list.get(intValue)).longValue());
                if (((ServiceUIStatus) status.getValue()).getControllerType() == ControllerType.Normal) {
                    long longValue = ((Number) list.get(intValue)).longValue();
                    // The always-show setting is read fresh from the repository and handed to
                    // scheduleTaskIfEnabled along with the delay.
                    boolean alwaysShow = set.commonSetStatusRepo.getCommonStatus().getValue().getAlwaysShow();
                    DelayedTaskScheduler.scheduleTaskIfEnabled(longValue, new CommonSetClickAction(set, 4), alwaysShow);
                }
                return Unit.INSTANCE;
            default:
                CommonSetStatusRepo commonSetStatusRepo2 = set.commonSetStatusRepo;
                List list2 = SettingsWidgetsKt.getDurationOptions();
                // The time is saved before the mode check, so it is stored even outside Extend
                // mode; unlike index 0, scheduling here takes no always-show flag.
                commonSetStatusRepo2.setAutoHideExtendTime(((Number) list2.get(intValue)).longValue());
                if (((ServiceUIStatus) status.getValue()).getControllerType() == ControllerType.Extend) {
                    DelayedTaskScheduler.scheduleTask(((Number) list2.get(intValue)).longValue(), new CommonSetClickAction(set, 3));
                }
                return Unit.INSTANCE;
        }
    }
}
