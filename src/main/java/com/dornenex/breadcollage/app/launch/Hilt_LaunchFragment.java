/*
 * Fills LaunchFragment's two injected fields at attach and hands out context wrappers tied to this
 * fragment. Attach builds the wrapper from the host context, then inject reads the fragment
 * component, made lazily by getComponent, and takes both fields from its singletonComponent
 * providers. getContext and onGetLayoutInflater both return wrappers holding this fragment, so
 * code with the fragment's context or its views' context can reach it.
 */
package com.dornenex.breadcollage.app.launch;

import unnamed.AppComponent;

import unnamed.HiltViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AnalyticsHost;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.FragmentComponentImpl;
import unnamed.Preconditions4;
import unnamed.ComponentContextWrapper;
import unnamed.ViewModelFactory;

/**
 * Holds the injection component for LaunchFragment and wraps its context so injected dependencies
 * resolve.
 */
public abstract class Hilt_LaunchFragment extends Fragment implements ComponentHolder {
    public ComponentContextWrapper componentManager;
    /**
     * Read from the first attached context; until then it is false, so getContext returns null
     * while detached.
     */
    public boolean disableGetContextFix;
    public volatile ComponentManager generatedComponent;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // holder exists.
        if (generatedComponent == null) {
            synchronized (componentManagerLock) {
                if (generatedComponent == null) {
                    // The first call comes from inject during attach, so the component exists
                    // before the fragment's onCreate.
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }

    /**
     * Built lazily because the base context only exists after attach; later calls reuse the first
     * wrapper.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ComponentContextWrapper(context, this);
            // Read with the same context as the wrapper and only once, since both sit inside the
            // null check.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before injecting so repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            // The cast requires getComponent to hand out a FragmentComponentImpl; both fields come
            // from providers on its singletonComponent.
            FragmentComponentImpl injector = (FragmentComponentImpl) getComponent();
            // Only LaunchFragment may extend this class; any other subclass would throw
            // ClassCastException at attach.
            LaunchFragment fragment = (LaunchFragment) this;
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            // These fields must be filled before any view or observer code reads them.
            fragment.factory = (ViewModelFactory) singletonComponent.intentFactoryProvider.get();
            fragment.analyticsHost = (AnalyticsHost) singletonComponent.trackerProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the fix is disabled, rather than wrapping a null
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be created for this fragment.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager: on the first attach it is null and the check passes;
        // later the existing wrapper's activity must be the new one.
        ComponentContextWrapper contextWrapper = componentManager;
        // Re-attach is allowed only to the same activity; a retained fragment would carry a
        // component tied to a stale activity.
        Preconditions4.checkState(contextWrapper == null || ComponentManager.unwrapToActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call these; the null check and the injected flag make any repeat
        // a no-op.
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context so they can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
