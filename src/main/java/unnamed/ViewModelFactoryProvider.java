package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;

import kotlin.jvm.functions.Function0;

/**
 * Picks the view-model factory from the lazily resolved store owner, falling back to the
 * fragment's own.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final StitchWorkFilterFragment fragment;
    public final Object lazyOwner;

    public ViewModelFactoryProvider(StitchWorkFilterFragment stitchWorkFilterFragment, LazyValue lazyValue) {
        super(0);
        this.fragment = stitchWorkFilterFragment;
        this.lazyOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Resolving the lazy value may create the owner on first access.
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue) lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner without a default factory, or one returning null, falls back to the fragment.
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
