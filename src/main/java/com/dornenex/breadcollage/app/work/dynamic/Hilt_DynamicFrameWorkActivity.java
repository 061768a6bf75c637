/*
 * Hilt base class for the activity. It lazily creates one ActivityComponentManager with
 * double-checked locking, and exposes its component plus a Hilt view model factory that wraps the
 * default one. In onCreate it hands the activity's default creation extras to the manager's
 * holder, and onDestroy clears them again.
 */
package com.dornenex.breadcollage.app.work.dynamic;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.CreationExtrasHolder;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_DynamicFrameWorkActivity extends BaseActivity implements ComponentHolder {
    public CreationExtrasHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DynamicFrameWorkActivity() {
        // ComponentActivity notifies context-available listeners before onCreate runs, so this
        // listener acts ahead of the activity's own setup.
        this.addOnContextAvailableListener(new ContextListener(this, 2));
    }

    @Override
    public final Object getComponent() {
        return this.componentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field makes the unlocked first read see a fully built manager. The second
        // check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are stored only when the application is itself a component holder and the holder
        // reports it needs them. extrasHolder is assigned inside the condition, so it stays null
        // when the application check fails.
        if (this.getApplication() instanceof ComponentHolder && (this.extrasHolder = this.componentManager().getCreationExtrasHolder()).needsExtras()) {
            this.extrasHolder.extras = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Dropping the extras after destroy stops the holder from keeping this activity's
            // creation data.
            extrasHolder.extras = null;
        }
    }
}
