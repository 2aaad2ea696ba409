package app.notify.lambdas;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members. Subclasses gain only the two interface types.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.b, a0.ComponentMarker {
}
