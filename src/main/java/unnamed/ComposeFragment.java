/*
 * Base fragment that builds a dependency-injection component on demand and routes the fragment's
 * context and inflater through a wrapper tied to that component. getComponent creates the
 * ComponentManager at most once, using double-checked locking on componentLock.
 * initializeComponent creates the context wrapper once, and injectFragment then fills the
 * fragment's fields from the singleton component. Both onAttach overloads run these two steps in
 * that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ComposeFragment extends Fragment implements ComponentHolder {
  public ComponentContextWrapper contextWrapper;
  public boolean componentInjected;
  /**
   * Volatile so the unlocked read in getComponent sees a manager that another thread has fully
   * built and published.
   */
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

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

  public final void initializeComponent() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(
          super.getContext(), this);
      // Read from the original context; getContext uses this flag to decide whether to return null
      // while no base context exists.
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    // Both onAttach overloads call this, so the flag limits injection to a single pass.
    if (!injected) {
      injected = true;
      FragmentComponentImpl injector = (FragmentComponentImpl) getComponent();
      // The cast requires this instance to be a Grid1WorkFrameFragment; any other subclass gets a
      // ClassCastException here.
      Grid1WorkFrameFragment fragment = (Grid1WorkFrameFragment) this;
      AppComponent appComponent = injector.singletonComponent;
      fragment.navigator = (ViewModelFactory) appComponent.navigatorProvider.get();
      fragment.viewModelFactory = (ActivityContentHost) appComponent.activityContentHostProvider.get();
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so null is returned unless the flag is set; in that
    // case a wrapper is built around a null base.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initializeComponent();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so that ViewModels requested through this fragment are
    // created by Hilt's factory.
    return HiltViewModelFactories.createForFragment(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponent();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper context so views inflated for this fragment resolve
    // through the component-aware context.
    return inflater.cloneInContext(
        new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if an earlier attach built a wrapper whose underlying activity differs from this one,
    // for example a fragment re-attached to a new activity.
    Preconditions4.checkState(
      contextWrapper == null
          || ComponentManager.unwrapToActivityContext(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
          + " retained.");
    initializeComponent();
    injectFragment();
  }
}
