/*
 * Base class for the scroll work screen. It lazily creates one component manager per activity,
 * returns that manager's component, and builds view models through HiltViewModelFactories, which
 * wraps the activity's default factory. In onCreate, when the application is also a
 * ComponentHolder, it fills the manager's creation-extras holder with the activity's default
 * view-model creation extras if the holder still needs them. onDestroy clears them so the holder
 * does not keep them after the activity.
 */
package com.dornenex.breadcollage.app.work.scroll;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ContextListener;
import unnamed.ActivityComponentManager;
import unnamed.ComponentHolder;
import unnamed.CreationExtrasHolder;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_ScrollWorkActivity extends BaseActivity implements ComponentHolder {
  /**
   * Volatile so that the double-checked creation in getComponentManager hands other threads a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public CreationExtrasHolder creationExtrasHolder;

  public Hilt_ScrollWorkActivity() {
    addOnContextAvailableListener(new ContextListener(this, 11));
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createForActivity(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Provides the {@link ActivityComponentManager} of this activity.
   *
   * <p>Note: This method is thread-safe.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Extras are captured only in this case; otherwise creationExtrasHolder stays null, which
    // onDestroy checks for.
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
    if (creationExtrasHolder != null) {
      creationExtrasHolder.extras = null;
    }
  }
}
