/*
 * One Provider type that builds every dependency in the app: switchId 0 selects the repositories,
 * any other value selects the view models, and providerIndex selects the class within that group.
 * AppComponentImpl wraps the group 0 providers in DoubleCheck, so each repository is built once.
 * ViewModelComponentImpl uses group 1 providers directly, so each get() there constructs a new
 * view model. The view model cases take their repositories from the application component's cached
 * providers rather than building them here, so every view model sees the same repository objects.
 */
package app.notify.lambdas;

import android.content.Context;

import com.evdanix.app.notify.data.repository.AppInfoRepo;
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo;
import com.evdanix.app.notify.data.repository.DesignStatusRepo;
import com.evdanix.app.notify.data.repository.DynamicStatusRepo;
import com.evdanix.app.notify.data.repository.LocalSettingsRepo;
import com.evdanix.app.notify.data.repository.NotifyStatusRepo;
import com.evdanix.app.notify.data.repository.OpinionRepo;
import com.evdanix.app.notify.data.repository.PhoneStatusRepo;
import com.evdanix.app.notify.data.repository.VersionRepo;
import com.evdanix.app.notify.ui.Splash;
import com.evdanix.app.notify.ui.main.Guide;
import com.evdanix.app.notify.ui.main.Home;
import com.evdanix.app.notify.ui.others.AboutApp;
import com.evdanix.app.notify.ui.others.Opinion;
import com.evdanix.app.notify.ui.others.Permission;
import com.evdanix.app.notify.ui.others.Question;
import com.evdanix.app.notify.ui.others.WebViewViewModel;
import com.evdanix.app.notify.ui.settings.AppInfo;
import com.evdanix.app.notify.ui.settings.CommonSet;
import com.evdanix.app.notify.ui.settings.Design;
import com.evdanix.app.notify.ui.settings.Position;
import com.evdanix.app.notify.ui.settings.SystemEvent;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
    /**
     * Group selector; only 0 is matched explicitly, and every other value falls to the view model
     * branch.
     */
    public final int switchId;
    /**
     * Source of the Context and of the cached repository providers used by the cases below.
     */
    public final AppComponentImpl singletonComponent;
    /**
     * Case number within the group: 0 to 8 for repositories and 0 to 12 for view models.
     */
    public final int providerIndex;

    // The third argument picks the group and the second the entry: new SwitchingProvider(c, 5, 0)
    // builds VersionRepo.
    public SwitchingProvider(AppComponentImpl appComponentImpl, int providerIndex, int switchId) {
        this.switchId = switchId;
        this.singletonComponent = appComponentImpl;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Example: switchId 1 with providerIndex 5 builds Home. It calls the dynamic status,
        // version and app info providers in that order, and the first call to each of them
        // constructs that repository.
        switch (switchId) {
            case 0: {
                switch (providerIndex) {
                    case 0: // AppInfoRepo
                        return new AppInfoRepo();
                    // The Context cases fetch the application Context from the module and reject
                    // null with a NullPointerException, so a repository is never built without a
                    // context.
                    case 1: { // Context -> DynamicStatusRepo
                        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule);
                        if (context != null) return new DynamicStatusRepo(context);
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    case 2: { // Context -> CommonSetStatusRepo
                        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule);
                        if (context != null) return new CommonSetStatusRepo(context);
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Cases with no dependency are plain constructor calls; caching comes only
                    // from the DoubleCheck wrapper in AppComponentImpl.
                    case 3: // LocalSettingsRepo
                        return new LocalSettingsRepo();
                    case 4: // DesignStatusRepo
                        return new DesignStatusRepo();
                    case 5: { // Context -> VersionRepo
                        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule);
                        if (context != null) return new VersionRepo(context);
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    case 6: // OpinionRepo
                        return new OpinionRepo();
                    case 7: // PhoneStatusRepo
                        return new PhoneStatusRepo();
                    // CommonSetStatusRepo comes through the cached provider before the Context is
                    // read. If the context then turns out null, the CommonSetStatusRepo has still
                    // been created and cached.
                    case 8: { // CommonSetStatusRepo, Context -> NotifyStatusRepo
                        final CommonSetStatusRepo commonSetStatusRepo = (CommonSetStatusRepo) this.singletonComponent.commonSetStatusRepoProvider.get();
                        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule);
                        if (context != null) return new NotifyStatusRepo(commonSetStatusRepo, context);
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    default:
                        // An index outside 0 to 8 in group 0 throws an AssertionError carrying the
                        // bad index.
                        throw new AssertionError(this.providerIndex);
                }
            }
            // Each case returns a new view model, reading its constructor arguments from the
            // providers in the order the constructor takes them.
            default:
                switch (this.providerIndex) {
                    case 0: // AboutApp -> LocalSettingsRepo
                        return new AboutApp((LocalSettingsRepo) this.singletonComponent.localSettingsRepoProvider.get());
                    case 1: // AppInfo -> AppInfoRepo, CommonSetStatusRepo
                        // Example: AppInfo reads appInfoRepoProvider and then
                        // commonSetStatusRepoProvider. If CommonSetStatusRepo has not been built
                        // yet, this call builds it with the application Context.
                        return new AppInfo((AppInfoRepo) this.singletonComponent.appInfoRepoProvider.get(), (CommonSetStatusRepo) this.singletonComponent.commonSetStatusRepoProvider.get());
                    case 2: // CommonSet -> CommonSetStatusRepo, AppInfoRepo, DynamicStatusRepo
                        return new CommonSet((CommonSetStatusRepo) this.singletonComponent.commonSetStatusRepoProvider.get(), (AppInfoRepo) this.singletonComponent.appInfoRepoProvider.get(), (DynamicStatusRepo) this.singletonComponent.dynamicStatusRepoProvider.get());
                    case 3: // Design -> DesignStatusRepo, DynamicStatusRepo, CommonSetStatusRepo
                        return new Design((DesignStatusRepo) this.singletonComponent.designStatusRepoProvider.get(), (DynamicStatusRepo) this.singletonComponent.dynamicStatusRepoProvider.get(), (CommonSetStatusRepo) this.singletonComponent.commonSetStatusRepoProvider.get());
                    case 4: // Guide -> DynamicStatusRepo, AppInfoRepo
                        return new Guide((DynamicStatusRepo) this.singletonComponent.dynamicStatusRepoProvider.get(), (AppInfoRepo) this.singletonComponent.appInfoRepoProvider.get());
                    case 5: // Home -> DynamicStatusRepo, VersionRepo, AppInfoRepo
                        return new Home((DynamicStatusRepo) this.singletonComponent.dynamicStatusRepoProvider.get(), (VersionRepo) this.singletonComponent.versionRepoProvider.get(), (AppInfoRepo) this.singletonComponent.appInfoRepoProvider.get());
                    case 6: // Opinion -> OpinionRepo
                        // Among these view models, only Opinion uses OpinionRepo.
                        return new Opinion((OpinionRepo) this.singletonComponent.opinionRepoProvider.get());
                    case 7: // Permission -> DynamicStatusRepo
                        return new Permission((DynamicStatusRepo) this.singletonComponent.dynamicStatusRepoProvider.get());
                    case 8: // Position -> DynamicStatusRepo, CommonSetStatusRepo, PhoneStatusRepo
                        return new Position((DynamicStatusRepo) this.singletonComponent.dynamicStatusRepoProvider.get(), (CommonSetStatusRepo) this.singletonComponent.commonSetStatusRepoProvider.get(), (PhoneStatusRepo) this.singletonComponent.phoneStatusRepoProvider.get());
                    // Question and WebViewViewModel take no arguments, so their cases need no
                    // component state.
                    case 9: // Question
                        return new Question();
                    case 10: // Splash -> VersionRepo
                        // Splash and Home share the cached VersionRepo. Building it needs the
                        // Context, so this call can throw a NullPointerException.
                        return new Splash((VersionRepo) this.singletonComponent.versionRepoProvider.get());
                    case 11: // SystemEvent -> PhoneStatusRepo
                        return new SystemEvent((PhoneStatusRepo) this.singletonComponent.phoneStatusRepoProvider.get());
                    case 12: // WebViewViewModel
                        return new WebViewViewModel();
                    default:
                        // Indices run 0 to 12 in the same order as the keys in
                        // ActivityComponentImpl. An unknown index throws instead of returning null.
                        throw new AssertionError(this.providerIndex);
                }
        }
    }
}
