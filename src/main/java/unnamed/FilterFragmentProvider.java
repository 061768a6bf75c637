/*
 * Lazily supplies one of three objects for a collage filter fragment, chosen by kind: the
 * activity's view-model store, its default creation extras, or the fragment itself.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final CollageWorkFilterFragment fragment;

    public FilterFragmentProvider(CollageWorkFilterFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 need the fragment to be attached, because requireActivity throws
        // otherwise. Any other kind returns the fragment.
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment;
        }
    }
}
