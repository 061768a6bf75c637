/*
 * A fragment base that provides a dependency component and routes the fragment's context and
 * layout inflater through a ComponentContextWrapper bound to this fragment. The component manager
 * is built lazily once and then shared. The wrapper is created on the first attach or the first
 * non-null getContext call. Both onAttach overloads ensure the wrapper exists and fetch the
 * component on the first attach only.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.collage.CollageWorkLayoutFragment;

public abstract class HiltBaseFragment extends Fragment implements ComponentHolder {

    public ComponentContextWrapper componentContext;
    public boolean disableGetContext;

    /**
     * Volatile so that the double-checked creation in getComponent publishes a fully built manager
     * to other threads.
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

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and decides what getContext does
            // while the fragment is detached.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, getContext returns null unless the flag disables that. Once the wrapper
        // exists it returns that same wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper means views inflated by this fragment see the
        // component context instead of the bare host context.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) getComponent();
            CollageWorkLayoutFragment fragment = (CollageWorkLayoutFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails the check.
        Preconditions4.checkState(
                componentContext == null
                        || ComponentManager.unwrapToActivityContext(componentContext)
                                == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) getComponent();
            CollageWorkLayoutFragment fragment = (CollageWorkLayoutFragment) this;
            injector.getClass();
        }
    }
}
