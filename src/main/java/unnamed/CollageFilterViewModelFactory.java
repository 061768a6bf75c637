/*
 * Zero-argument function that returns the host activity's default ViewModelProvider.Factory for
 * CollageWorkFilterFragment. Calling it before the fragment is attached makes requireActivity
 * throw IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;

import kotlin.jvm.functions.Function0;

public final class CollageFilterViewModelFactory extends Lambda implements Function0 {
    public final CollageWorkFilterFragment fragment;

    public CollageFilterViewModelFactory(CollageWorkFilterFragment collageWorkFilterFragment) {
        super(0);
        this.fragment = collageWorkFilterFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
