package app.notify.lambdas;

import A0.ApplicationComponentFactory;

public final class AppComponentImpl implements ComponentEntryPoint, X.SingletonEntryPoint, X.SingletonComponent, a0.ComponentMarker {
    public final AppComponentImpl selfReference = this;
    public final ApplicationComponentFactory applicationModule;
    public final b0.ValueProvider appInfoRepoProvider; // AppInfoRepo
    public final b0.ValueProvider commonSetStatusRepoProvider; // CommonSetStatusRepo
    public final b0.ValueProvider designStatusRepoProvider; // DesignStatusRepo
    public final b0.ValueProvider dynamicStatusRepoProvider; // DynamicStatusRepo
    public final b0.ValueProvider localSettingsRepoProvider; // LocalSettingsRepo
    public final b0.ValueProvider notifyStatusRepoProvider; // NotifyStatusRepo
    public final b0.ValueProvider opinionRepoProvider; // OpinionRepo
    public final b0.ValueProvider phoneStatusRepoProvider; // PhoneStatusRepo
    public final b0.ValueProvider versionRepoProvider; // VersionRepo

    /**
     * Providers receive this before the constructor returns. None may be asked for a value until
     * then, since fields they read could still be null.
     */
    public AppComponentImpl(ApplicationComponentFactory applicationComponentFactory) {
        // Assigned first because every context-based repository reads its context through this
        // field.
        this.applicationModule = applicationComponentFactory;
        // The second argument matches the repository case in SwitchingProvider. The third, 0,
        // selects the repository group.
        this.appInfoRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 0, 0));
        this.dynamicStatusRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 1, 0));
        this.commonSetStatusRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 2, 0));
        this.localSettingsRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 3, 0));
        this.designStatusRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 4, 0));
        this.versionRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 5, 0));
        this.opinionRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 6, 0));
        this.phoneStatusRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 7, 0));
        this.notifyStatusRepoProvider = b0.CachedProvider.of(new SwitchingProvider(this, 8, 0));
    }
}
