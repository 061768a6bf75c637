/*
 * Base activity that gives its subclass a lazily created ActivityComponentManager, a view model
 * factory from HiltViewModelFactories that wraps the default one, and ViewModel creation extras
 * kept in an ExtrasHolder from onCreate to onDestroy. The constructor registers a ContextListener,
 * and the component manager is built once under a lock.
 */
package com.dornenex.breadcollage.app.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ContextListener;
import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ExtrasHolder;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_FeedbackActivity extends BaseActivity implements ComponentHolder {
    public ExtrasHolder extrasHolder;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FeedbackActivity() {
        addOnContextAvailableListener(new ContextListener(this, 3));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and componentLock ensure at most one manager
        // is created for this activity, even when several threads call at once.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override // unnamed.ComponentHolder
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are stored only when the application is a ComponentHolder and the holder reports
        // that it needs them.
        if (getApplication() instanceof ComponentHolder) {
            ExtrasHolder holder = componentManager().getExtrasHolder();
            this.extrasHolder = holder;
            if (holder.needsExtras()) {
                this.extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            // Dropping the extras on destroy stops the holder from keeping them after the activity
            // is gone.
            holder.extras = null;
        }
    }
}
