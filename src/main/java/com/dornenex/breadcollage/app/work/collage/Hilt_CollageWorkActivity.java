/*
 * An activity base that builds an ActivityComponentManager on first use and exposes that manager's
 * component. It wraps the default ViewModel factory through HiltViewModelFactories. onCreate takes
 * the manager's CreationExtrasHolder and fills in the default creation extras when the holder
 * needs them. onDestroy clears those extras again.
 */
package com.dornenex.breadcollage.app.work.collage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.HiltViewModelFactories;
import unnamed.CreationExtrasHolder;

public abstract class Hilt_CollageWorkActivity extends BaseActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public CreationExtrasHolder savedStateHolder;

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // manager. The second check inside the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_CollageWorkActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only when the application is a ComponentHolder. Otherwise
        // savedStateHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof ComponentHolder) {
            this.savedStateHolder = getComponentManager().getCreationExtrasHolder();
            if ((this.savedStateHolder.needsExtras()))
                this.savedStateHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
