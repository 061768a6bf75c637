/*
 * Base fragment for ProfileDetailFragment that wraps its context in a ComponentContextWrapper,
 * provides a view model factory from HiltViewModelFactories and injects two fields on the first
 * attach. inject reads the singleton AppComponent from the fragment component, then sets tracker
 * from intentFactoryProvider and navigator from callbackProvider. Both onAttach overloads call
 * inject, and the injected flag lets only the first call take effect.
 */
package com.dornenex.breadcollage.app.profile;

import unnamed.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Callback2;
import unnamed.ComponentHolder;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions4;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ViewModelFactory;
import unnamed.AppComponent;

public abstract class Hilt_ProfileDetailFragment extends Fragment implements ComponentHolder {
    public ComponentContextWrapper contextWrapper;
    public boolean contextReady;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // unnamed.ComponentHolder
    public final Object getComponent() {
        // Double-checked locking on a volatile field gives one ComponentManager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // contextReady comes from the FragmentGetContextFix flag, and a true value keeps
            // getContext returning the wrapper after detach.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null when the fragment is detached and contextReady is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach(context) may already have run onAttach(Activity) and inject, in which
        // case this call does nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must unwrap to this same activity, or checkState
        // fails with the given message.
        Preconditions4.checkState(wrapper == null || ComponentManager.unwrapToActivityContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the fields are assigned, so any second call returns without
            // touching them.
            this.injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) getComponent();
            ProfileDetailFragment profileDetailFragment = (ProfileDetailFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).singletonComponent;
            // Each field takes whatever its provider returns, and the cast fails if the provided
            // object has another type.
            profileDetailFragment.tracker = (ViewModelFactory) appComponent.intentFactoryProvider.get();
            profileDetailFragment.navigator = (Callback2) appComponent.callbackProvider.get();
        }
    }
}
