/*
 * Supplies the ViewModelProvider.Factory for a fragment-owned view model. It reads the owner from
 * the lazy value and uses that owner's default factory when it offers a non-null one. In every
 * other case it falls back to the fragment's own default factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final StitchWorkFilterFragment fragment;
    public final Object lazyOwner;

    public ViewModelFactoryProvider(StitchWorkFilterFragment stitchWorkFilterFragment, LazyValue lazyValue) {
        // Arity 0 for the Kotlin Lambda base, matching the argument-free invoke.
        super(0);
        this.fragment = stitchWorkFilterFragment;
        this.lazyOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // The lazy value must yield a ViewModelStoreOwner, or the cast throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // null from it.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
