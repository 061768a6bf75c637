/*
 * Gives PickImageActivity its Hilt component and its view model factory. The constructor registers
 * a context-available listener, and the component manager is built lazily on first use by
 * getComponent, by the factory or by onCreate. onCreate hands the default view model creation
 * extras to the retained lifecycle holder when it asks for them. onDestroy drops them again, so
 * the two steps stay paired for each instance.
 */
package com.dornenex.breadcollage.app.pick;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.CreationExtrasHolder;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.HiltViewModelFactories;

/**
 * Base activity of PickImageActivity that holds the component manager and keeps view model
 * creation extras for the retained lifecycle.
 */
public abstract class Hilt_PickImageActivity extends BaseActivity implements ComponentHolder {
    /**
     * Only getComponentManager writes this field, and only once.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Null until onCreate runs with an application that holds a component; onDestroy checks for
     * that null.
     */
    public CreationExtrasHolder extrasHolder;

    public Hilt_PickImageActivity() {
        // The listener fires from ComponentActivity.onCreate, ahead of any code that follows
        // super.onCreate in subclasses.
        addOnContextAvailableListener(new ContextListener(this, 8));
    }

    @Override // unnamed.ComponentHolder
    public final Object getComponent() {
        // Goes through the lazily built manager, so the first call here can be the one that
        // creates it.
        return getComponentManager().getComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own default factory is passed in as the base for the factory returned
        // here.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking; the volatile field lets the unlocked first read see a manager fully
     * built by another thread, so only one is ever created.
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
        // Retained lifecycle extras are only wired when the application itself holds a component.
        if (getApplication() instanceof ComponentHolder) {
            CreationExtrasHolder lifecycle = getComponentManager().getCreationExtrasHolder();
            this.extrasHolder = lifecycle;
            // Extras are stored only when the retained lifecycle asks for them.
            if (lifecycle.needsExtras()) {
                this.extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        // Extras are cleared on destroy so the retained lifecycle does not keep a reference to
        // them past this instance.
        super.onDestroy();
        CreationExtrasHolder activityRetainedLifecycle = this.extrasHolder;
        if (activityRetainedLifecycle != null) {
            activityRetainedLifecycle.extras = null;
        }
    }
}
