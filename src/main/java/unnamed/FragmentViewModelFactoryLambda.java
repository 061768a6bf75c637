/*
 * Supplies the ViewModelProvider.Factory for a grid1 home fragment. It resolves the store owner
 * through the lazy provider and uses that owner's default factory when the owner offers a non-null
 * one. Otherwise it falls back to the fragment's own default factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelFactoryLambda extends LambdaBase implements Function0 {
    public final Object ownerProvider;
    public final HomeGrid1Fragment fragment;

    public FragmentViewModelFactoryLambda(HomeGrid1Fragment fragment, LazyStoreProvider lazyStoreProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = lazyStoreProvider;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // The owner is fetched through the provider when invoke runs, not when the lambda is
        // constructed.
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyStoreProvider) ownerProvider);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // a null factory.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
