/*
 * Coroutine body that turns the notification list into a map from package name to notifications
 * and stores it in groupedState. With an empty keyword every notification is grouped. Otherwise
 * only those that H1.o_2.V matches against title or content are kept, then grouped the same way.
 * It completes in one pass without suspending.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import c0.y_2;

import com.evdanix.app.notify.data.model.Notify;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知过滤协程，根据关键字过滤和分组通知
 */
public final class NotifyFilterCoroutine extends i0.j implements q0.n_2 {
    public final List notifications;
    public final MutableState keywordState;
    public final MutableState groupedState;

    public NotifyFilterCoroutine(List notifications, MutableState keywordState, MutableState groupedState, g0.c_2 completion) {
        super(2, completion);
        this.notifications = notifications;
        this.keywordState = keywordState;
        this.groupedState = groupedState;
    }

    @Override
    public g0.c_2 create(Object value, g0.c_2 completion) {
        return new NotifyFilterCoroutine(this.notifications, this.keywordState, this.groupedState, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The value of p1 is only cast; each call runs a fresh instance with y_2.a as its
        // resumption value.
        return ((NotifyFilterCoroutine) create((K1.z_2) p1, (g0.c_2) p2)).invokeSuspend(y_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        h0.a_2 suspend = h0.a_2.COROUTINE_SUSPENDED;
        i2.d_2.U(obj);
        State keywordState = this.keywordState;

        // A keyword of length 0 skips filtering; for example notifications A(p), B(q), C(p) yield
        // {p=[A, C], q=[B]}.
        if (((String) keywordState.getValue()).length() == 0) {
            // LinkedHashMap keeps packages in order of first appearance and each list keeps input
            // order; an empty input publishes an empty map.
            Map<String, List<Notify>> groupedNotifications = new LinkedHashMap<>();
            for (Object element : (Iterable<?>) this.notifications) {
                Notify notification = (Notify) element;
                String packageName = notification.getPackageName();
                List<Notify> notifyList = groupedNotifications.get(packageName);
                if (notifyList == null) {
                    notifyList = new ArrayList<>();
                    groupedNotifications.put(packageName, notifyList);
                }
                notifyList.add((Notify) element);
            }
            this.groupedState.setValue(groupedNotifications);
        } else {
            List<Notify> filteredList = new ArrayList<>();
            for (Object element : (Iterable<?>) this.notifications) {
                Notify notification = (Notify) element;
                String title = notification.getTitle();
                // Title is tested first and content only when the title test fails, so a
                // notification matching both is added once.
                if (H1.o_2.V((String) this.keywordState.getValue(), title)) {
                    filteredList.add((Notify) element);
                } else {
                    String content = notification.getContent();
                    String keyword = (String) this.keywordState.getValue();
                    if (H1.o_2.V(keyword, content)) {
                        filteredList.add((Notify) element);
                    }
                }
            }

            // Packages with no matching notification are absent from this grouping.
            Map<String, List<Notify>> groupedByPackage = new LinkedHashMap<>();
            for (Object element : (Iterable<?>) filteredList) {
                Notify notification = (Notify) element;
                String packageName = notification.getPackageName();
                List<Notify> notifyList = groupedByPackage.get(packageName);
                if (notifyList == null) {
                    notifyList = new ArrayList<>();
                    groupedByPackage.put(packageName, notifyList);
                }
                notifyList.add((Notify) element);
            }
            // The map is set only after it is complete, so observers never see a partial grouping.
            this.groupedState.setValue(groupedByPackage);
        }

        return y_2.a;
    }
}
