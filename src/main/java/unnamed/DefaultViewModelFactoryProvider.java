/*
 * Zero-argument Kotlin function that returns the default ViewModel provider factory of the
 * fragment's hosting activity. requireActivity throws IllegalStateException when the fragment is
 * detached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

    public final CollageWorkStickerFragment fragment;

    public DefaultViewModelFactoryProvider(CollageWorkStickerFragment fragment) {
        // The 0 passed to Lambda is this function's arity.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
