/*
 * A fragment base that builds its dependency component lazily and routes its context and inflater
 * through a wrapper tied to that component. Attaching creates the wrapper and the component once,
 * and later calls to getContext, onGetLayoutInflater and the view-model factory all use them. Both
 * onAttach variants run the same steps, and each step does nothing when repeated.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of the fragments with no injected fields (Grid2WorkLayoutFragment,
 * StitchWorkOrientationFragment): wraps its context and layout inflater so injection can
 * reach the component, and gives its view models Hilt's factory; building the component on
 * attach makes a missing activity component fail early.
 */
public abstract class HiltLayoutFragmentBase extends Fragment implements ComponentHolder {
    public ComponentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // is set, and the second check under the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // Records whether the platform getContext fix is disabled; when it is, getContext
            // keeps returning the wrapper after the fragment's own context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag makes repeated attaches build the component only once.
        if (!injected) {
            injected = true;
            getComponent();
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context, as a plain Fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper gives views inflated by this fragment the
        // component-backed context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // A re-attach must come from the same activity the wrapper already holds; a different
        // activity fails the state check.
        Preconditions4.checkState(
                componentContextWrapper == null
                        || ComponentManager.unwrapToActivityContext(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
