package app.notify.lambdas;

/**
 * Holds one SwitchingProvider per view model, matching the thirteen view model cases in
 * SwitchingProvider.get.
 */
public final class ViewModelComponentImpl extends ViewModelFactoryBase {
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
}
