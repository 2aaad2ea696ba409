/*
 * Parent component for the activity-retained scope. It holds the app-wide component, hands out
 * builders for per-activity components made from both parents, and serves one retained lifecycle.
 * That lifecycle comes from RetainedLifecycleProvider wrapped in DoubleCheck, which caches the
 * first object, so repeated getActivityRetainedLifecycle calls return the same instance.
 */
package app.notify.lambdas;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Keeps the singleton component so retained-scope objects can reach application-wide providers.
 */
public final class ActivityRetainedComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfReference = this;
    /**
     * Without DoubleCheck each get would make a fresh RetainedLifecycleImpl, since the wrapped
     * provider builds one per call.
     */
    public final Provider retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored; the builder returns itself so calls can chain.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // The outer this is needed because a plain this here is the anonymous builder;
                // each build call makes a new activity component.
                return new ActivityComponentImpl(singletonComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
