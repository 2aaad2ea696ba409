/*
 * Runs as a suspend block with no suspension points: it may refresh the app repository, builds the
 * list of apps to show, stores it in filteredList, and then sets resultFlag from that stored list.
 * Each call to invoke first copies the captured info and states into a fresh instance through
 * create, so the same object can be launched again. The two states are written in that order, so
 * resultFlag always reflects the list written just before it.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.evdanix.app.notify.ui.settings.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import notify.AppUtils;
import notify.ExpandMode;
import notify.NotifyUtil;

public final class AppListFilterCoroutine extends SuspendLambda implements Function1 {
    /**
     * Read only through getValue and cast to List, with its elements treated as data-model AppInfo
     * objects.
     */
    public final State appList;
    public final MutableState filteredList;
    public final AppInfo info;
    public final MutableState resultFlag;

    /**
     * Arity 1 matches Function1, since the block takes only the continuation.
     */
    public AppListFilterCoroutine(AppInfo appInfo, State state, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(1, continuation);
        this.info = appInfo;
        this.appList = state;
        this.filteredList = mutableState;
        this.resultFlag = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AppListFilterCoroutine(this.info, this.appList, this.filteredList, this.resultFlag, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((AppListFilterCoroutine) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty list calls AppUtils.refreshAppList with the activity and repository, and the
        // filtering below then reads appList's value again.
        if (((List) this.appList.getValue()).isEmpty()) {
            AppUtils.refreshAppList(this.info.getActivity(), this.info.appInfoRepo);
        }
        List filteredListState;
        // In expand mode only apps with notifications enabled are listed.
        if (NotifyUtil.mode == ExpandMode.Expend) {
            Iterable apps = (List) this.appList.getValue();
            ArrayList matching = new ArrayList();
            for (Object element : apps) {
                com.evdanix.app.notify.data.model.AppInfo app = (com.evdanix.app.notify.data.model.AppInfo) element;
                if (this.info.appInfoRepo.getAppNotifyList().contains(app.getPackageName())) {
                    matching.add(element);
                }
            }
            filteredListState = matching;
        } else {
            filteredListState = (List) this.appList.getValue();
        }
        this.filteredList.setValue(filteredListState);
        List filtered = (List) this.filteredList.getValue();
        // True when every listed app is already among the displayed ones.
        boolean allDisplayed = true;
        // Example: filtered packages [a, c] with displayedApps [a] stop the loop at c and give
        // false, while an empty filtered list skips the loop and leaves the flag true.
        if (filtered == null || !filtered.isEmpty()) {
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                if (!this.info.displayedApps.contains(((com.evdanix.app.notify.data.model.AppInfo) iterator.next()).getPackageName())) {
                    allDisplayed = false;
                    break;
                }
            }
        }
        this.resultFlag.setValue(Boolean.valueOf(allDisplayed));
        return Unit.INSTANCE;
    }
}
