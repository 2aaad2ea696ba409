/*
 * Activity-level dependency component. It lists the view model classes that the injection factory
 * may create, and it hands out builders for view model components that take their repositories
 * from the application component it was built with. getHiltInternalFactoryFactory joins the two,
 * so the keys here and the providers in ViewModelComponentImpl must name the same thirteen
 * classes.
 */
package app.notify.lambdas;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityComponentImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * The application component; every ViewModelComponentImpl built here receives it.
     */
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = appComponentImpl;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        Boolean bool = Boolean.TRUE;
        // A LinkedHashMap keeps insertion order, so the keys come out in this order, sorted by
        // simple class name.
        Map<String, Boolean> map = new LinkedHashMap<>();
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
        // With thirteen entries the map is never empty here, so the unmodifiable wrapper is always
        // the branch taken.
        Map<String, Boolean> map2 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        return LazyClassKeyMap.of(map2);
    }

    /** No view model takes a SavedStateHandle, so the handle and lifecycle are not kept. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder, and each build() returns a new ViewModelComponentImpl
        // with its own providers.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponentImpl(singletonComponent);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both methods afresh, so each factory gets a new key map and a new builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
