/*
 * Returns the activity's default ViewModelProvider factory when invoked. requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment, so this must be invoked
 * only after attachment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a view model shared at activity scope: the hosting activity's default
 * factory.
 */
public final class FragmentFactoryLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
