/*
 * Zero-argument lambda returning the default ViewModel provider factory of the activity hosting
 * the Grid2WorkLayoutFragment; requireActivity throws IllegalStateException if the fragment is not
 * attached when this is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkLayoutFragment;

import kotlin.jvm.functions.Function0;

public final class Grid2WorkViewModelFactory extends Lambda implements Function0 {
    public final Grid2WorkLayoutFragment fragment;

    public Grid2WorkViewModelFactory(Grid2WorkLayoutFragment grid2WorkLayoutFragment) {
        super(0);
        this.fragment = grid2WorkLayoutFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
