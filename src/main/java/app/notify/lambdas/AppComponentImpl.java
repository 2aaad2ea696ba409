/*
 * Application-wide dependency component. It creates one lazily built, cached provider for each of
 * nine repositories and builds the activity-retained and service components, which reach those
 * repositories through it. Each provider is a group 0 SwitchingProvider with its own index,
 * wrapped by DoubleCheck. A repository is therefore constructed on the first get(), and that same
 * object is returned afterwards, including to repositories that depend on it.
 */
package app.notify.lambdas;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponentImpl implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    public final AppComponentImpl selfReference = this;
    /**
     * Source of the application Context that SwitchingProvider passes to the repositories that
     * need one.
     */
    public final ApplicationContextModule applicationModule;
    public final Provider appInfoRepoProvider; // AppInfoRepo
    public final Provider commonSetStatusRepoProvider; // CommonSetStatusRepo
    public final Provider designStatusRepoProvider; // DesignStatusRepo
    public final Provider dynamicStatusRepoProvider; // DynamicStatusRepo
    public final Provider localSettingsRepoProvider; // LocalSettingsRepo
    public final Provider notifyStatusRepoProvider; // NotifyStatusRepo
    public final Provider opinionRepoProvider; // OpinionRepo
    public final Provider phoneStatusRepoProvider; // PhoneStatusRepo
    public final Provider versionRepoProvider; // VersionRepo

    /**
     * The provider fields are assigned in a different order from their declarations. Nothing is
     * built here, so the order does not matter as long as no get() runs before the constructor
     * returns.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationModule = applicationContextModule;
        // Example: the first appInfoRepoProvider.get() runs SwitchingProvider(this, 0, 0), which
        // returns new AppInfoRepo(). DoubleCheck stores that object, so the next get() returns it
        // without calling the SwitchingProvider again.
        this.appInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
        this.dynamicStatusRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
        this.commonSetStatusRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
        this.localSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
        this.designStatusRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
        this.versionRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
        this.opinionRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
        this.phoneStatusRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
        // NotifyStatusRepo, index 8, reads commonSetStatusRepoProvider inside its own get(), so it
        // shares the cached CommonSetStatusRepo instead of making a second one.
        this.notifyStatusRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
    }

    /** The activity-retained component; the saved-state holder is not used by any view model. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // AppComponentImpl.this passes the outer component, not the anonymous builder.
                return new ActivityRetainedComponentImpl(AppComponentImpl.this);
            }
        };
    }

    /** The component of both services, which read the repository providers themselves. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The Service argument is not stored; build() needs only the application
                // component.
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponentImpl(AppComponentImpl.this);
            }
        };
    }
}
