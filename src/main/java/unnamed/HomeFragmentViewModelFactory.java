/*
 * Supplies the ViewModelProvider.Factory for HomeFragment's view models when invoked. It resolves
 * the store owner from the lazy provider and prefers that owner's default factory, falling back to
 * the fragment's own default factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.home.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentViewModelFactory extends Lambda implements Function0 {
    public final HomeFragment fragment;
    /**
     * Typed as Object, but invoke casts it to LazyStoreProvider.
     */
    public final Object lazy;

    public HomeFragmentViewModelFactory(HomeFragment homeFragment, LazyStoreProvider lazyStoreProvider) {
        super(0);
        this.fragment = homeFragment;
        this.lazy = lazyStoreProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyStoreProvider) this.lazy);
        // An owner without a default factory, or whose factory is null, falls through to the
        // fragment's factory.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
