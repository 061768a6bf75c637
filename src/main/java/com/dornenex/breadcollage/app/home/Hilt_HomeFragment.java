package com.dornenex.breadcollage.app.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityContentHost;
import unnamed.AnalyticsHost;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentComponentImpl;
import unnamed.GetContextFix;
import unnamed.HiltContextWrapper;
import unnamed.HiltFactories;
import unnamed.HomeFragmentInjector;
import unnamed.SingletonComponentImpl;
import unnamed.ViewModelFactory;

/**
 * Holds the injection component for HomeFragment and wraps its context so injected dependencies
 * resolve.
 */
public abstract class Hilt_HomeFragment extends Fragment implements ComponentHolder {
    public HiltContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentHolder generatedComponent;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // holder exists.
        if (generatedComponent == null) {
            synchronized (componentManagerLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentHolder(this);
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
            componentManager = new HiltContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before injecting so repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) getComponent();
            HomeFragment fragment = (HomeFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            // These fields must be filled before any view or observer code reads them.
            fragment.intentFactory = (ViewModelFactory) singletonComponent.intentFactoryProvider.get();
            fragment.tracker = (AnalyticsHost) singletonComponent.trackerProvider.get();
            fragment.preferences = (SharedPreferences) singletonComponent.preferencesProvider.get();
            fragment.navigationHelper = (ActivityContentHost) singletonComponent.contentHostProvider.get();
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
        return HiltFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentManager;
        // Re-attach is allowed only to the same activity; a retained fragment would carry a
        // component tied to a stale activity.
        Checks.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context so they can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
