/*
 * Hilt service-scoped component whose only state is the app-wide singleton component handed to its
 * constructor.
 */
package app.notify.lambdas;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    public final AppComponentImpl singletonComponent;

    public ServiceComponentImpl(AppComponentImpl appComponentImpl) {
        this.singletonComponent = appComponentImpl;
    }
}
