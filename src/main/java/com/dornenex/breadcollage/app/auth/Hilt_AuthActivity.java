/*
 * Same shape as Hilt_MainActivity: a lazily made component manager serves getComponent and the
 * default view model factory, creation extras are handed over in onCreate and dropped in
 * onDestroy. AuthActivity relies on this for its view model and the injected fields.
 */
package com.dornenex.breadcollage.app.auth;

import unnamed.HiltViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.CreationExtrasHolder;

/**
 * Base for AuthActivity that builds its injection component lazily and routes ViewModel creation
 * through the wrapped factory.
 */
public abstract class Hilt_AuthActivity extends BaseActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder viewModelComponentManager;

    public Hilt_AuthActivity() {
        // Added in the constructor, before the activity can receive its context.
        addOnContextAvailableListener(new ContextListener(this, 0));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // final, so subclasses cannot bypass the wrapped factory.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field and the lock make sure only one manager is
     * created even with concurrent first calls.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained lifecycle receives creation extras only when the application is a
        // ComponentHolder and the lifecycle is available.
        if ((getApplication() instanceof ComponentHolder) &&
                (this.viewModelComponentManager = getComponentManager().getCreationExtrasHolder()).needsExtras()) {
            CreationExtrasHolder lifecycle = this.viewModelComponentManager;
            lifecycle.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the extras on destroy so they are not held past the activity.
        super.onDestroy();
        CreationExtrasHolder lifecycle;
        // Cleared after super.onDestroy, so the extras remain for the base class's own teardown.
        if ((lifecycle = this.viewModelComponentManager) != null)
            lifecycle.extras = null;
    }
}
