/*
 * Fragment base that lazily builds a ComponentManager to serve its component and wraps both its
 * context and its layout inflater in ComponentContextWrapper. On attach, the wrapper is created
 * first and injection runs after it. Injection reads the singleton component through getComponent
 * and fills the view model factory and content host fields of the concrete Grid2WorkShapeFragment.
 * The injected flag limits injection to once per instance, even though both onAttach overloads can
 * run.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;

public abstract class BaseHiltFragment2 extends Fragment implements ComponentHolder {
    public ComponentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Same double-checked pattern: the volatile field is read without the lock, and it is
        // checked again under the lock so only one ComponentManager is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    /**
     * Builds the wrapper only on the first call, so later calls keep the context from the first
     * attach. contextInjected stores the FragmentGetContextFix flag read from that same context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Requires getComponent to return a FragmentComponentImpl and this instance to be a
     * Grid2WorkShapeFragment; any other subclass fails the cast with ClassCastException.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;

            FragmentComponentImpl injector = (FragmentComponentImpl) getComponent();
            Grid2WorkShapeFragment fragment = (Grid2WorkShapeFragment) this;
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.viewModelFactory = (ViewModelFactory) singletonComponent.intentFactoryProvider.get();
            fragment.workBinder = (ActivityContentHost) singletonComponent.contentHostProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super.getContext() is null and the method returns null,
        // unless the fix-disabled flag was recorded on an earlier attach. In that case the wrapper
        // kept from that attach is returned instead.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create the fragment's view models, with the
        // default factory passed along for the rest.
        return HiltViewModelFactories.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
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
        // Views inflated through this inflater get a ComponentContextWrapper as their context, so
        // they can reach this fragment's component.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach passes only if the
        // wrapper unwraps to this same activity; attaching to a different activity fails
        // checkState with the message below.
        Preconditions4.checkState(
                componentContextWrapper == null
                        || ComponentManager.unwrapToActivityContext(componentContextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
