/*
 * Base for the stitch activity that owns one lazily created component manager, exposes that
 * manager's component, and wraps the default ViewModel factory with one built for this activity.
 * In onCreate, when the application also implements ComponentHolder, it takes the manager's
 * creation-extras holder and fills it with the default creation extras if the holder asks for
 * them. onDestroy empties the holder again. The constructor registers a context-available
 * listener, which fires during the activity's onCreate.
 */
package com.dornenex.breadcollage.app.work.stitch;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.CreationExtrasHolder;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_StitchWorkActivity extends BaseActivity implements ComponentHolder {
    public CreationExtrasHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_StitchWorkActivity() {
        addOnContextAvailableListener(new ContextListener(this, 12));
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check, under the lock,
        // stops two threads from each creating one, and volatile makes the finished reference
        // visible to every thread.
        if (componentManager == null) {
            synchronized (lock) {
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
        if (getApplication() instanceof ComponentHolder) {
            extrasHolder = componentManager().getCreationExtrasHolder();
            if (extrasHolder.needsExtras()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // extrasHolder stays null when the application is not a ComponentHolder, hence the check.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
