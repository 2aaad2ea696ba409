package app.notify.lambdas;

public final class DefaultFactoryProvider implements b0.ValueProvider {
    @Override // b0.ValueProvider
    public final Object get() {
        // Builds a new RetainedState on every call.
        return new W.RetainedState();
    }
}
