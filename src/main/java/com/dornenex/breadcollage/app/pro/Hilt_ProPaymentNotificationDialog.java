/*
 * Base class of ProPaymentNotificationDialog that creates its Hilt component lazily and wraps the
 * fragment's context and layout inflater with ComponentContextWrapper. On the first attach it
 * injects the dialog's viewModelHolder from the app component's itemRemover provider. Both
 * onAttach overloads call initComponentContext and then injectMembers, and each acts once per
 * instance.
 */
package com.dornenex.breadcollage.app.pro;

import unnamed.FragmentComponentImpl;

import unnamed.HiltViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.ui.BaseDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ItemRemover;
import unnamed.Preconditions4;

public abstract class Hilt_ProPaymentNotificationDialog extends BaseDialogFragment implements ComponentHolder {
  public ComponentContextWrapper componentContext;
  public boolean hasContextWrapper;
  /**
   * volatile so the double-checked creation in getComponent publishes a fully built manager to
   * other threads.
   */
  public volatile ComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }
  public final void initComponentContext() {
    // Builds the wrapper and reads the flag only on the first call.
    if (componentContext == null) {
      final Context parentContext = super.getContext();
      componentContext = new ComponentContextWrapper(parentContext, this);
      // A true flag makes getContext return the wrapper even after the fragment's own context is
      // gone.
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public final void injectMembers() {
    // The injected flag keeps repeated attaches from re-injecting.
    if (injected) {
      return;
    }
    injected = true;
    // The cast restricts injection to ProPaymentNotificationDialog; any other subclass gets
    // ClassCastException.
    final FragmentComponentImpl picker = (FragmentComponentImpl) getComponent();
    ((ProPaymentNotificationDialog) this).viewModelHolder = (ItemRemover) ((FragmentComponentImpl) picker).singletonComponent.itemRemover.get();
  }
  @Override
  public Context getContext() {
    // Returns null before attach unless the flag keeps the wrapper available.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectMembers();
  }
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-carrying context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ComponentContextWrapper contextWrapper = componentContext;
    // Throws when a repeat attach targets a different activity than the one the existing wrapper
    // unwraps to.
    Preconditions4.checkState(
            contextWrapper == null || ComponentManager.unwrapToActivityContext(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}
