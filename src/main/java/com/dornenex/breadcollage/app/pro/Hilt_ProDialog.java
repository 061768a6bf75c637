/*
 * Base class of ProDialog, a bottom sheet, that creates its Hilt component lazily and wraps its
 * context and layout inflater with ComponentContextWrapper. On the first attach, injectMembers
 * fills tracker and preferences from the app component's providers and sets navigator to a new
 * ProTrigger. Either onAttach overload runs initComponentContext and then injectMembers, and both
 * of those act once per instance.
 */
package com.dornenex.breadcollage.app.pro;

import unnamed.FragmentComponentImpl;

import unnamed.HiltViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.ui.BaseBottomSheetDialogFragment;

import unnamed.AppComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.Preconditions4;
import unnamed.ProTrigger;
import unnamed.ViewModelFactory;

public abstract class Hilt_ProDialog extends BaseBottomSheetDialogFragment implements ComponentHolder {
  /**
   * Created under componentManagerLock with a second null check, so concurrent getComponent calls
   * build one manager.
   */
  public volatile ComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean hasContextWrapper;
  public boolean injected = false;

  public ComponentContextWrapper componentContext;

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
    // The wrapper and the flag are set together once; later calls reuse them.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new ComponentContextWrapper(parentContext, this);
      // When this flag is true, getContext keeps returning the wrapper after detach instead of
      // null.
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    // Stops a second attach, or the other onAttach overload, from injecting the fields again.
    if (injected) {
      return;
    }
    injected = true;
    FragmentComponentImpl appeventscomponent = ((FragmentComponentImpl) getComponent());
    // The cast fixes injection to ProDialog and throws ClassCastException for any other subclass.
    ProDialog v1 = ((ProDialog) this);
    AppComponent appComponent = ((FragmentComponentImpl) appeventscomponent).singletonComponent;
    v1.tracker = (ViewModelFactory) appComponent.intentFactoryProvider.get();
    // ProTrigger is stateless and unscoped, so it is built here as Dagger builds such types.
    v1.navigator = new ProTrigger();
    v1.preferences = (SharedPreferences) appComponent.sharedPreferences.get();
  }

  @Override
  public Context getContext() {
    // Matches a plain Fragment by returning null before attach, unless the flag keeps the wrapper
    // available.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Inflated views receive a context carrying the component rather than the bare activity.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContext = this.componentContext;

    // A repeat attach must be to the same activity the existing wrapper unwraps to; the first
    // attach, with no wrapper yet, passes unchecked.
    Preconditions4.checkState(
            componentContext == null
                || ComponentManager.unwrapToActivityContext(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
  
}
