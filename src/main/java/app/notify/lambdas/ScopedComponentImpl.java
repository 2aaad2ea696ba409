package app.notify.lambdas;

/**
 * Keeps the singleton component so retained-scope objects can reach application-wide providers.
 */
public final class ScopedComponentImpl implements X.RetainedEntryPoint, X.RetainedComponent, a0.ComponentMarker {
    public final AppComponentImpl singletonComponent;
    public final ScopedComponentImpl selfReference = this;
    public final b0.ValueProvider defaultFactoryProvider = b0.CachedProvider.of(new DefaultFactoryProvider());

    public ScopedComponentImpl(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
    }
}
