/*
 * Supplies the view-model factory for a grid shape fragment whose view models come from a lazily
 * obtained store owner. It prefers the owner's default factory. It falls back to the fragment's
 * own default factory when the owner has none.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;

import kotlin.jvm.functions.Function0;

public final class Grid2ViewModelFactoryLambda extends Lambda implements Function0 {

    public final Grid2WorkShapeFragment fragment;
    /**
     * Stored as Object, but the constructor only ever sets it from a LazyValue, which invoke casts
     * back.
     */
    public final Object lazyOwner;

    public Grid2ViewModelFactoryLambda(Grid2WorkShapeFragment grid2WorkShapeFragment, LazyValue owner) {
        super(0);
        this.fragment = grid2WorkShapeFragment;
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner invoke = ((ViewModelStoreOwner) ((LazyValue) this.lazyOwner).getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory, or one that returns
        // a null factory, drops through to the fragment's factory below.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = invoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) invoke : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
