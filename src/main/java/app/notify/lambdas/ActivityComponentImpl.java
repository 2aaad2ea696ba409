package app.notify.lambdas;

/**
 * Holds only the singleton component, passed in at construction.
 */
public final class ActivityComponentImpl implements J.EntryPointHolder, J.ComponentSource, a0.ComponentMarker {
    public final AppComponentImpl singletonComponent;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
    }
}
