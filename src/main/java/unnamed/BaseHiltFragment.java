/*
 * Base fragment that lazily builds its dependency component, wraps its context together with
 * itself, and injects fields when attached. Both onAttach overloads create the wrapped context
 * before injecting, so injection and later getContext calls share one wrapper. Injection casts
 * this fragment to FrameWorkStickerFragment and fills its sticker binding and adapter from the
 * singleton component's providers. The injected flag limits injection to a single run. Layout
 * inflation and view-model factory lookup are routed through the same component machinery.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;

public abstract class BaseHiltFragment extends Fragment implements ComponentHolder {
    /**
     * Volatile so the double-checked creation in getComponent hands a fully built manager to other
     * threads; creation is guarded by componentLock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // Checked again under the lock so two racing threads create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.getComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrappedActivity = this.componentContext;
        // A fragment attached again to a different activity fails here; a first attach with no
        // wrapper yet, or a repeat attach to the same activity, passes.
        Preconditions4.checkState(wrappedActivity == null || ComponentManager.unwrapToActivityContext(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no platform context and the fix flag clear, this reports null like a detached
        // fragment; when the flag is set, the wrapper cached at attach is still returned after the
        // platform context is gone.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is expected to be a FragmentComponentImpl; its singleton component
            // supplies both injected fields.
            FragmentComponentImpl owner = (FragmentComponentImpl) this.getComponent();
            // Any subclass other than FrameWorkStickerFragment fails with ClassCastException here,
            // on its first attach.
            FrameWorkStickerFragment injectedFragment = ((FrameWorkStickerFragment) this);
            AppComponent applicationComponent = ((FragmentComponentImpl) owner).singletonComponent;
            final FrameWorkStickerFragment fragment = injectedFragment;
            fragment.stickerBinding = ((ViewModelFactory) applicationComponent.intentFactoryProvider.get());
            fragment.adapter = ((ActivityContentHost) applicationComponent.contentHostProvider.get());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // Inflation uses a clone of the inflater whose context is a component wrapper, so
            // views inflated for this fragment get the wrapped context.
            return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created only once; later attaches keep this first wrapper, which is why
            // onAttach(Activity) checks that the activity matches.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Routes view-model creation through Hilt's fragment factory and passes the framework
        // default factory along.
        return HiltViewModelFactories.createForFragment(this, defaultFactory);
    }
}
