/*
 * One lambda class that serves three suppliers for a filter fragment, chosen by index. Index 0
 * gives the host activity's view-model store, 1 gives the activity's default creation extras, and
 * any other index gives the fragment itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;

import kotlin.jvm.functions.Function0;

public final class FilterFragmentStoreLambda extends Lambda implements Function0 {

    public final int index;
    public final FrameWorkFilterFragment fragment;

    public FilterFragmentStoreLambda(FrameWorkFilterFragment frameWorkFilterFragment, int index2) {
        super(0);
        this.index = index2;
        this.fragment = frameWorkFilterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so indexes 0 and 1 must be used only while it is attached.
                ViewModelStore store = fragment.requireActivity().getViewModelStore();
                return store;
            case 1:
                CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            default:
                return fragment;
        }
    }
}
