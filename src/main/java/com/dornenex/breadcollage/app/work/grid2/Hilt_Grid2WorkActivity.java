/*
 * An activity base class that creates its component manager lazily with double-checked locking and
 * exposes that manager's component. Its view model factory wraps the base class default through
 * HiltViewModelFactories. In onCreate, when the application is a ComponentHolder, it takes a
 * creation-extras holder from the manager and fills it with the default creation extras if the
 * holder needs them. onDestroy clears those extras. The constructor registers a context-available
 * listener.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.CreationExtrasHolder;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_Grid2WorkActivity extends BaseActivity implements ComponentHolder {

    /**
     * volatile, so a manager created under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_Grid2WorkActivity() {
        // Registered at construction, so the listener is in place before the context becomes
        // available.
        this.addOnContextAvailableListener(new ContextListener(this, 6));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is handed in along with this activity.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists. The second check, under the
        // lock, makes sure only one manager is ever created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            Object localObject = object;
            synchronized (localObject) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object getComponent() {
        // The first call creates the manager through getComponentManager.
        return this.getComponentManager().getComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application is a ComponentHolder. Otherwise the field stays null and
        // onDestroy skips clearing.
        if (this.getApplication() instanceof ComponentHolder) {
            CreationExtrasHolder retainedLifecycle = this.getComponentManager().getCreationExtrasHolder();
            this.componentManagerRetained = retainedLifecycle;
            // Extras are filled only when the holder reports that it needs them.
            if (retainedLifecycle.needsExtras()) {
                this.componentManagerRetained.extras = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    /**
     * Assigned in onCreate and cleared in onDestroy.
     */
    public CreationExtrasHolder componentManagerRetained;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder componentManagerRetained;
        if ((componentManagerRetained = this.componentManagerRetained) != null) {
            // Drops the holder's reference to the extras once this activity is destroyed.
            componentManagerRetained.extras = null;
        }
    }
}
