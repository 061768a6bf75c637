/*
 * Base class that connects a fragment to Hilt's dependency graph. It lazily builds a component
 * manager and wraps the host context so lookups resolve through that component. On attach it fills
 * the subclass's injected fields once. Either onAttach overload runs initializeComponentContext
 * before inject, so the wrapper exists before any dependency is fetched. inject then reads the
 * app-wide component from the fragment component and assigns intentFactory and tracker on
 * HomeFrameFragment, while default view model creation is routed through Hilt's factory.
 */
package com.dornenex.breadcollage.app.home.frame;

import unnamed.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityContentHost;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.FragmentComponentImpl;
import unnamed.HiltViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.Preconditions4;

public abstract class Hilt_HomeFrameFragment extends Fragment implements ComponentHolder {
    public ComponentContextWrapper contextWrapper;

    public boolean injected = false;

    // Lets getContext() hand out the wrapper even when the fragment has no host context.
    public boolean contextFixDisabled;

    /**
     * Creates the wrapper only once, so later calls keep the host context seen at the first
     * attach. The fix flag is read from that same host context.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes this idempotent, so both onAttach overloads can call it on one
     * attach without fetching providers twice. The cast means that only a HomeFrameFragment may
     * extend this class; any other subclass fails here with ClassCastException.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) getComponent();
            HomeFrameFragment fragment = (HomeFrameFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).singletonComponent;
            fragment.intentFactory = (ViewModelFactory) appComponent.intentFactoryProvider.get();
            fragment.tracker = (ActivityContentHost) appComponent.contentHostProvider.get();
        }
    }

    /**
     * Double-checked locking: volatile makes a manager set by one thread visible to the others,
     * and the lock lets only one manager be created.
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
        // With no host context and the flag false, null is returned instead of a wrapper around a
        // missing base context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Clones the inflater with a component wrapper, so views inflated for this fragment can
        // reach its component through their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // Fails if a wrapper already exists for a different activity, which means this instance
        // was reattached elsewhere. The wrapper is never rebuilt after the first attach, so
        // without this check the stale one would be used.
        Preconditions4.checkState(componentContextWrapper == null || ComponentManager.unwrapToActivityContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
