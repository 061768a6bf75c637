/*
 * Base fragment that wires Hilt injection. On attach it wraps the host context in a
 * ComponentContextWrapper and injects the fragment once from a lazily built component. Injection
 * fills the imageLoader and stringResolver fields of FrameWorkFrameFragment, so the instance must
 * be that subclass. Layout inflation and view model factories also pass through the component.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;

public abstract class InjectedFragment extends Fragment implements ComponentHolder {
    public ComponentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking on the volatile field builds exactly one ComponentManager, even
        // when several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is disabled; getContext uses this flag to decide
            // whether to return null before attach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method, and the flag limits injection to one run per
        // instance.
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl componentEntryPoint = (FragmentComponentImpl)this.getComponent();
            FrameWorkFrameFragment frameWorkFrameFragment = (FrameWorkFrameFragment)this;
            AppComponent applicationComponent = ((FragmentComponentImpl) componentEntryPoint).singletonComponent;
            frameWorkFrameFragment.imageLoader =
                    (ViewModelFactory)applicationComponent.intentFactoryProvider.get();
            frameWorkFrameFragment.stringResolver =
                    (ActivityContentHost)applicationComponent.contentHostProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned unless the fix is disabled.
        // After attach, callers get the component wrapper rather than the raw host context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component wrapper as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must unwrap to this same activity, so reattaching
        // a retained instance to a new activity fails here.
        Preconditions4.checkState(
                componentContext == null
                        || ComponentManager.unwrapToActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
        this.initContext();
        this.injectFragment();
    }
}
