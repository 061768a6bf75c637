/*
 * Owns MainActivity's component manager, made on first use and shared by getComponent, the view
 * model factory and onCreate. onCreate hands the default view model creation extras to the
 * manager's CreationExtrasHolder, and onDestroy drops them, so the holder keeps extras only while
 * this activity instance lives.
 */
package com.dornenex.breadcollage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.CreationExtrasHolder;
import unnamed.HiltViewModelFactories;

/**
 * Base activity that holds MainActivity's component manager and keeps view model creation extras
 * for the retained component.
 */
public abstract class Hilt_MainActivity extends BaseActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder extrasHolder;

    public Hilt_MainActivity() {
        // Added in the constructor, so the listener is registered before the activity receives its
        // context.
        addOnContextAvailableListener(new ContextListener(this, 7));
    }

    @Override // unnamed.ComponentHolder
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory; MainActivity's view model lazy asks for this
        // factory, so its view model is built through the wrapper.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking, so only one manager is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentHolder) {
            CreationExtrasHolder holder = getComponentManager().getCreationExtrasHolder();
            this.extrasHolder = holder;
            // Extras are stored only when the holder asks for them, but the field is set whenever
            // the application is a ComponentHolder, so onDestroy can reach the holder.
            if (holder.needsExtras()) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // extrasHolder stays null when the application is no ComponentHolder; then there is
        // nothing to clear.
        CreationExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
