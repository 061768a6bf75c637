/*
 * Supplies the ViewModelProvider.Factory for a view model whose store owner comes from a lazy
 * value. It falls back to the fragment's own default factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.home.frame.HomeFrameFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFrameViewModelFactoryLambda extends Lambda implements Function0 {
    public final HomeFrameFragment fragment;
    public final Object owner;

    public HomeFrameViewModelFactoryLambda(HomeFrameFragment homeFrameFragment, LazyValue lazyStoreProvider) {
        super(0);
        this.fragment = homeFrameFragment;
        this.owner = lazyStoreProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) ((LazyValue) this.owner).getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        // The owner's factory is used only if the owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory. Any other owner, or a
        // null factory, falls through to the fragment's factory.
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
