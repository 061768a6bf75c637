/*
 * A base for FrameWorkActivity that supplies a dependency component through a lazily created
 * ActivityComponentManager, and routes the default ViewModel factory through
 * HiltViewModelFactories. onCreate keeps the manager's CreationExtrasHolder and fills in its
 * extras when it needs them. onDestroy clears those extras so the holder keeps none after the
 * activity is gone.
 */
package com.dornenex.breadcollage.app.work;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.CreationExtrasHolder;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_FrameWorkActivity extends BaseActivity implements ComponentHolder {

    public CreationExtrasHolder creationExtrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FrameWorkActivity() {
        // Registered in the constructor, so ContextListener runs as soon as the context becomes
        // available, ahead of the work in onCreate.
        addOnContextAvailableListener(new ContextListener(this, 4));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so the viewModels() delegate in FrameWorkActivity creates its
        // view model through this factory.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the published manager visible across
        // threads, and the lock ensures only one manager is created.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set only when the application itself is a ComponentHolder. Otherwise it
        // stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof ComponentHolder) {
            creationExtrasHolder = getComponentManager().getCreationExtrasHolder();
            if (creationExtrasHolder.needsExtras()) {
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = creationExtrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
