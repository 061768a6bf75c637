package unnamed;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a view model factory on demand by returning the hosting activity's default
 * ViewModelProvider factory. requireActivity throws IllegalStateException if the fragment is not
 * attached.
 */
public final class Grid1ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Grid1WorkFrameFragment fragment;

    public Grid1ViewModelFactoryProvider(Grid1WorkFrameFragment grid1WorkFrameFragment) {
        super(0);
        this.fragment = grid1WorkFrameFragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
