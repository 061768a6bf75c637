/*
 * Gives HomeGrid1Fragment its Hilt setup: a component-aware context, a lazily built component
 * manager and one-time field injection. Attaching through either onAttach overload first makes
 * sure the context wrapper exists, then injects. From the singleton component, inject fills
 * viewModelFactory and activityContentHost on the subclass. After that, getContext returns the
 * wrapper rather than the raw host context, and inflaters are cloned with a wrapper bound to this
 * fragment. View models obtained through the default factory go through HiltViewModelFactories.
 */
package com.dornenex.breadcollage.app.home.grid1;

import android.app.Activity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityContentHost;
import unnamed.AppComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.FragmentComponentImpl;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions4;
import unnamed.ViewModelFactory;

public abstract class Hilt_HomeGrid1Fragment extends Fragment implements ComponentHolder {
  /**
   * Read outside the lock in getComponent, so it must be volatile for the double-checked creation
   * to publish a fully built manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the fields are filled, so a second onAttach call skips injection entirely.
   */
  public boolean injected = false;

  public ComponentContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix; true lets getContext return the wrapper after the host
   * context is gone.
   */
  public boolean hasHiltContext;

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned before any wrapper is created.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Only works when this instance is a HomeGrid1Fragment, because the cast below would otherwise
   * throw.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      FragmentComponentImpl component = (FragmentComponentImpl) getComponent();
      HomeGrid1Fragment fragment = (HomeGrid1Fragment) this;
      AppComponent appComponent = component.singletonComponent;
      fragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
      // Both fields come from the singleton component's providers, so every fragment instance
      // receives whatever those providers return.
      fragment.activityContentHost = (ActivityContentHost) appComponent.activityContentHostProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper made for one activity must not be reused for another; a retained fragment
    // reattached elsewhere fails here.
    Preconditions4.checkState(componentContext == null || ComponentManager.unwrapToActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a new wrapper, so views inflated for this fragment resolve its component
    // rather than the activity's.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through as the fallback for Hilt's fragment factory.
    return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
