package app.notify.lambdas;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        // Builds a new retained lifecycle on every call.
        return new RetainedLifecycleImpl();
    }
}
