/*
 * Picks a ViewModelProvider factory at the moment it is invoked, so the owner is resolved only
 * then.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a view model scoped to a lazily resolved owner: the owner's default factory,
 * or the fragment's own when the owner has none.
 */
public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final LazyValue owner;

    public FragmentFactoryProvider(Fragment fragment, LazyValue owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The resolved value must be a ViewModelStoreOwner; otherwise the cast throws.
        ViewModelStoreOwner resolved = (ViewModelStoreOwner) this.owner.getValue();
        if (resolved instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelProviderFactory();
            // An owner that offers no default factory, or that reports a null one, falls through
            // to the fallback below.
            if (factory != null) {
                return factory;
            }
        }
        // The fragment's own default factory is the fallback in both cases.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
