/*
 * Base class of ProAuthNotificationDialog that builds its Hilt component on demand. On first
 * attach it injects the dialog's authRouter and notifier from the app component's providers. The
 * fragment's context and layout inflater are replaced with ComponentContextWrapper instances so
 * anything created from them can reach the component. Both onAttach overloads run
 * initComponentContext and then injectMembers, and each of those does its work only once per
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

import unnamed.AppComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ItemRemover;
import unnamed.Preconditions4;
import unnamed.ViewModelFactory;

public abstract class Hilt_ProAuthNotificationDialog extends BaseDialogFragment implements ComponentHolder {

    public ComponentContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix check. When true, getContext keeps returning the wrapper
     * even after the fragment's own context is gone.
     */
    public boolean hasContextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_ProAuthNotificationDialog() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share one
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void initComponentContext() {
        // Runs once per instance, so later calls, including after a detach, keep the first
        // wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag keeps a second attach, or the second onAttach overload, from injecting again.
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) getComponent();
            // The cast works only when this is a ProAuthNotificationDialog and throws
            // ClassCastException otherwise.
            ProAuthNotificationDialog dialog = (ProAuthNotificationDialog) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).singletonComponent;
            dialog.authRouter = (ViewModelFactory) appComponent.intentFactoryProvider.get();
            dialog.notifier = (ItemRemover) appComponent.itemRemover.get();
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, this returns null like a plain Fragment. Otherwise
        // it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context that wraps the component
        // instead of the bare activity context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Rejects reattaching to a different activity by unwrapping the existing wrapper and
        // comparing it with the new activity. A first attach, with no wrapper yet, always passes.
        Preconditions4.checkState(
                componentContext == null ||
                        ComponentManager.unwrapToActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }
}
