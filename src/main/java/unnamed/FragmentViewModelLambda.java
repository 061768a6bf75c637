/*
 * Chooses a view model's factory at creation time. It resolves the owner, prefers that owner's
 * default factory, and otherwise uses the fragment's own, just as FragmentFactoryProvider does.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A fragment view model's factory producer: the store owner's default factory if it has one,
 * otherwise the fragment's own (HomeFrameViewModelFactoryLambda does the same for the Frame tab).
 */
public final class FragmentViewModelLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final LazyValue owner;

    public FragmentViewModelLambda(Fragment fragment, LazyValue owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory goes straight to the
        // fragment's factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
            // A null default factory is treated the same as having none.
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
