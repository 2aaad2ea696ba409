package app.notify.lambdas;

import W0.AutoScrollTextUpdater;

import java.util.Collections;
import java.util.Map;

/**
 * Supplies the set of view model classes this component can create.
 */
public final class ViewModelMapProvider implements MapBuilder, W.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.b, a0.ComponentMarker {
    public final AppComponentImpl singletonComponent;
    public final ScopedComponentImpl activityRetainedComponent;

    public ViewModelMapProvider(AppComponentImpl appComponentImpl, ScopedComponentImpl scopedComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.activityRetainedComponent = scopedComponentImpl;
    }

    @Override
    public final b0.KeyMap a() {
        AutoScrollTextUpdater autoScrollTextUpdater = new AutoScrollTextUpdater(1);
        Boolean bool = Boolean.TRUE;
        // Keys must be the view models' fully qualified class names as written. Each key pairs
        // with one view model case in SwitchingProvider.
        Map map = autoScrollTextUpdater.map;
        map.put("com.evdanix.app.notify.ui.others.AboutApp", bool);
        map.put("com.evdanix.app.notify.ui.settings.AppInfo", bool);
        map.put("com.evdanix.app.notify.ui.settings.CommonSet", bool);
        map.put("com.evdanix.app.notify.ui.settings.Design", bool);
        map.put("com.evdanix.app.notify.ui.main.Guide", bool);
        map.put("com.evdanix.app.notify.ui.main.Home", bool);
        map.put("com.evdanix.app.notify.ui.others.Opinion", bool);
        map.put("com.evdanix.app.notify.ui.others.Permission", bool);
        map.put("com.evdanix.app.notify.ui.settings.Position", bool);
        map.put("com.evdanix.app.notify.ui.others.Question", bool);
        map.put("com.evdanix.app.notify.ui.Splash", bool);
        map.put("com.evdanix.app.notify.ui.settings.SystemEvent", bool);
        map.put("com.evdanix.app.notify.ui.others.WebViewViewModel", bool);
        // With thirteen entries put above, the empty branch is not taken. The unmodifiable wrapper
        // stops callers changing the key set.
        Map map2 = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
        return new b0.KeyMap(map2);
    }
}
