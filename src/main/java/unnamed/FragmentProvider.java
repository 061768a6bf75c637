package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * View-model producers of a fragment: kind 0 gives the hosting activity's ViewModelStore, kind 1
 * the activity's default creation extras (a view model shared at activity scope), any other kind
 * the fragment itself (the owner producer of a fragment-scoped view model).
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProvider(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment;
        }
    }
}
