/*
 * Lazily supplies the host activity's default ViewModel factory to a filter fragment, reading it
 * only when invoked. requireActivity throws IllegalStateException if the fragment is not attached
 * at that moment.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final FrameWorkFilterFragment fragment;

    public DefaultFactoryProvider(FrameWorkFilterFragment frameWorkFilterFragment) {
        super(0);
        this.fragment = frameWorkFilterFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
