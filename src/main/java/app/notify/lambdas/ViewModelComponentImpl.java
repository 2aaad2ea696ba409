/*
 * View-model-scope component. It holds one group 1 SwitchingProvider for each view model class and
 * exposes them as a map keyed by class name, which the view model factory uses to construct the
 * requested view model. The providers are not cached, so each lookup creates a new instance, while
 * the repositories inside come from the shared application component. No view model here uses
 * assisted injection.
 */
package app.notify.lambdas;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.LazyClassKeyMap;

public final class ViewModelComponentImpl extends ViewModelFactoryBase {
    /**
     * The fields are set once in the constructor and read by getHiltViewModelMap; replacing one
     * changes which provider the map returns the next time it is built.
     */
    public SwitchingProvider aboutAppProvider;
    public SwitchingProvider appInfoProvider;
    public SwitchingProvider commonSetProvider;
    public SwitchingProvider designProvider;
    public SwitchingProvider guideProvider;
    public SwitchingProvider homeProvider;
    public SwitchingProvider opinionProvider;
    public SwitchingProvider permissionProvider;
    public SwitchingProvider positionProvider;
    public SwitchingProvider questionProvider;
    public SwitchingProvider splashProvider;
    public SwitchingProvider systemEventProvider;
    public SwitchingProvider webViewViewModelProvider;

    /**
     * Each index must match the view model case in SwitchingProvider, for example 5 for Home and
     * 10 for Splash; a wrong index builds the wrong class under the right key.
     */
    public ViewModelComponentImpl(AppComponentImpl singletonComponent) {
        this.aboutAppProvider = new SwitchingProvider(singletonComponent, 0, 1);
        this.appInfoProvider = new SwitchingProvider(singletonComponent, 1, 1);
        this.commonSetProvider = new SwitchingProvider(singletonComponent, 2, 1);
        this.designProvider = new SwitchingProvider(singletonComponent, 3, 1);
        this.guideProvider = new SwitchingProvider(singletonComponent, 4, 1);
        this.homeProvider = new SwitchingProvider(singletonComponent, 5, 1);
        this.opinionProvider = new SwitchingProvider(singletonComponent, 6, 1);
        this.permissionProvider = new SwitchingProvider(singletonComponent, 7, 1);
        this.positionProvider = new SwitchingProvider(singletonComponent, 8, 1);
        this.questionProvider = new SwitchingProvider(singletonComponent, 9, 1);
        this.splashProvider = new SwitchingProvider(singletonComponent, 10, 1);
        this.systemEventProvider = new SwitchingProvider(singletonComponent, 11, 1);
        this.webViewViewModelProvider = new SwitchingProvider(singletonComponent, 12, 1);
    }

    /** The view models by class name, the same names as ActivityComponentImpl's keys. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on each call, and LazyClassKeyMap lets the string class names serve
        // as class keys.
        Map<String, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put("com.evdanix.app.notify.ui.others.AboutApp", aboutAppProvider);
        map.put("com.evdanix.app.notify.ui.settings.AppInfo", appInfoProvider);
        map.put("com.evdanix.app.notify.ui.settings.CommonSet", commonSetProvider);
        map.put("com.evdanix.app.notify.ui.settings.Design", designProvider);
        map.put("com.evdanix.app.notify.ui.main.Guide", guideProvider);
        map.put("com.evdanix.app.notify.ui.main.Home", homeProvider);
        map.put("com.evdanix.app.notify.ui.others.Opinion", opinionProvider);
        map.put("com.evdanix.app.notify.ui.others.Permission", permissionProvider);
        map.put("com.evdanix.app.notify.ui.settings.Position", positionProvider);
        map.put("com.evdanix.app.notify.ui.others.Question", questionProvider);
        map.put("com.evdanix.app.notify.ui.Splash", splashProvider);
        map.put("com.evdanix.app.notify.ui.settings.SystemEvent", systemEventProvider);
        map.put("com.evdanix.app.notify.ui.others.WebViewViewModel", webViewViewModelProvider);
        // Unlike in ActivityComponentImpl, the map is not wrapped as unmodifiable before it is
        // passed to LazyClassKeyMap.of.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because no view model is registered with an assisted factory.
        return Collections.emptyMap();
    }
}
