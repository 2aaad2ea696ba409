/*
 * Base of MainActivity that builds its ActivityComponentManager lazily, once per activity, and
 * exposes the generated component through it. The constructor registers MainActivityInjector as a
 * context-available listener, which ComponentActivity runs from its onCreate. Default view models
 * come from Hilt's activity factory.
 */
package com.evdanix.app.notify;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.notify.lambdas.MainActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base class Hilt's processor would generate for MainActivity: the activity component, the
 * view model factory that reaches the app's view models, and the injection of the fields.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees the field set also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;

    protected Hilt_MainActivity() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again under the lock, so two racing threads can't each create a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the one to fall back on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
