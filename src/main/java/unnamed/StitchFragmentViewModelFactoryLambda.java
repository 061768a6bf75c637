/*
 * Supplies a view-model factory for the stitch sticker fragment. It forces the held lazy owner and
 * uses that owner's default factory when the owner provides a non-null one. Otherwise it falls
 * back to the fragment's own default factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StitchFragmentViewModelFactoryLambda extends Lambda implements Function0 {
    public final StitchWorkStickerFragment fragment;
    /**
     * Typed as Object but always a LazyValue, since the constructor accepts only that type and
     * invoke casts it back.
     */
    public final Object owner;

    public StitchFragmentViewModelFactoryLambda(StitchWorkStickerFragment fragment, LazyValue owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy value here rather than in the constructor defers resolving the owner
        // until a factory is actually requested.
        ViewModelStoreOwner vmStoreOwner = (ViewModelStoreOwner) ((LazyValue) this.owner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if(vmStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) vmStoreOwner;
        }
        else {
            factoryOwner = null;
        }
        if(factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if(factory != null) {
                return factory;
            }

        }
        // Reached when the owner has no default factory or returns null.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
