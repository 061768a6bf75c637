/*
 * Supplies the ViewModelProvider.Factory for a filter fragment. It resolves the lazily produced
 * owner and returns that owner's default factory when it offers one. Otherwise it returns the
 * fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterFragmentViewModelFactory extends Lambda implements Function0 {
    public final Grid2WorkFilterFragment fragment;
    /**
     * Typed as Object, but the constructor accepts only a Lazy and invoke casts it back.
     */
    public final Object ownerProvider;

    public FilterFragmentViewModelFactory(Grid2WorkFilterFragment grid2WorkFilterFragment, Lazy ownerProducer) {
        super(0);
        this.fragment = grid2WorkFilterFragment;
        this.ownerProvider = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here may create the owner on first use; later calls get the cached
        // owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Fallback when the owner does not implement the default-factory interface or returns null
        // from it.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
