/*
 * Base class that wires Hilt injection into Grid1DetailFragment. Both onAttach overloads wrap the
 * host context in a ComponentContextWrapper and then inject once. Injection copies the view model
 * factory from the singleton component into the subclass field. The component manager is created
 * lazily under a lock. getContext and the layout inflater both hand out wrappers bound to this
 * fragment. The default view model factory comes from HiltViewModelFactories.
 */
package com.dornenex.breadcollage.app.home.grid1;

import android.app.Activity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.FragmentComponentImpl;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions4;
import unnamed.ViewModelFactory;

public abstract class Hilt_Grid1DetailFragment extends Fragment implements ComponentHolder {
  /**
   * volatile so the double-checked creation in getComponent never publishes a partly built manager
   * to another thread.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag keeps the field assignment to a single run.
   */
  public boolean injected = false;

  public ComponentContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has become
   * null.
   */
  public boolean hasHiltContext;

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false the method returns
    // null, and with it true it returns the earlier wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      // Computed only once, together with the wrapper, from the first attached context.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The cast to Grid1DetailFragment means this base only works under that subclass; any other
      // would fail with ClassCastException.
      FragmentComponentImpl component = (FragmentComponentImpl) getComponent();
      ((Grid1DetailFragment) this).viewModelFactory =
          (ViewModelFactory) component.singletonComponent.viewModelFactoryProvider.get();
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
    // The first attach always passes because the wrapper is still null. A later attach to a
    // different activity fails with this message.
    Preconditions4.checkState(componentContext == null || ComponentManager.unwrapToActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater so inflated views see this fragment's
    // component.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so two threads racing past the outer test create only one
        // manager.
        if(componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one, so view models need that factory to be
    // built.
    return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
