package app.notify.lambdas;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class DefaultFactoryProvider implements Provider {
    @Override
    public final Object get() {
        // Builds a new RetainedState on every call.
        return new RetainedLifecycleImpl();
    }
}
