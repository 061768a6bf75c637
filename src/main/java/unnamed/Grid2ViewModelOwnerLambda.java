/*
 * Supplies on demand either the ViewModelStore or the default creation extras of the activity that
 * hosts a Grid2WorkLayoutFragment, so a view model resolved with them is scoped to that activity
 * instead of the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkLayoutFragment;

import kotlin.jvm.functions.Function0;

public final class Grid2ViewModelOwnerLambda extends Lambda implements Function0 {
    // 0 supplies the activity's ViewModelStore, anything else its creation extras
    public final int classId;
    public final Grid2WorkLayoutFragment fragment;

    public Grid2ViewModelOwnerLambda(Grid2WorkLayoutFragment grid2WorkLayoutFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = grid2WorkLayoutFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke only after the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
