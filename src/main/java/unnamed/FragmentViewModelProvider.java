package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the owning activity's ViewModel store, its creation extras, the parent fragment or the
 * fragment itself: the view-model producers of any fragment.
 */
public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 call requireActivity, which throws when the fragment is detached; kind 3
        // gives the parent fragment (a dialog sharing its page's view model); any other kind
        // returns the fragment.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireParentFragment();
            default:
                return this.fragment;
        }
    }
}
