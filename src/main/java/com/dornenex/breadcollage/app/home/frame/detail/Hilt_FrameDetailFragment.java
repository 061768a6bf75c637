/*
 * Hilt base class for the frame detail fragment, with the same attach sequence as the home
 * fragment's: either onAttach overload first builds a context wrapper bound to this fragment's
 * component, then injects once. Injection reads only intentFactory from the app-wide component.
 * The component manager is created lazily under a lock. Layout inflaters and getContext hand out
 * wrappers over the component, and default view model creation goes through Hilt's factory.
 */
package com.dornenex.breadcollage.app.home.frame.detail;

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
import unnamed.ViewModelFactory;
import unnamed.Preconditions4;

public abstract class Hilt_FrameDetailFragment extends Fragment implements ComponentHolder {
    public ComponentContextWrapper contextWrapper;

    public boolean injected = false;

    // Lets getContext() hand out the wrapper even when the fragment has no host context.
    public boolean contextFixDisabled;

    /**
     * Runs once; the first host context stays the wrapper's base, even if later calls see a
     * different one.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Guarded by injected so the two onAttach overloads, which can both run on one attach, fetch
     * the provider only once.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) getComponent();
            ((FrameDetailFragment) this).intentFactory = (ViewModelFactory) component.singletonComponent.intentFactoryProvider.get();
        }
    }

    /**
     * Volatile plus the lock below gives double-checked locking: one manager, visible to every
     * thread once set.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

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
    public Context getContext() {
        // Returns null while detached unless the flag is set, instead of wrapping a missing host
        // context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's, so view models created by default can
        // get dependencies from the component.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a fresh wrapper, so inflated views reach the component through their
        // context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // Rejects reattaching this instance to another activity, because the wrapper built on the
        // first attach is never rebuilt.
        Preconditions4.checkState(componentContextWrapper == null || ComponentManager.unwrapToActivityContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
