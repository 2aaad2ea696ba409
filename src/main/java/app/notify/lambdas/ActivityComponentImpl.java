package app.notify.lambdas;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds only the singleton component, passed in at construction.
 */
public final class ActivityComponentImpl implements ServiceComponent, GeneratedComponent {
    public final AppComponentImpl singletonComponent;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
    }
}
