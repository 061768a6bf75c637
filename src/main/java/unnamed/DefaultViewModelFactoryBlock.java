/*
 * Zero-argument function that returns the default ViewModel provider factory of the activity
 * hosting a StitchWorkOrientationFragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkOrientationFragment;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryBlock extends Lambda implements Function0 {

    public final StitchWorkOrientationFragment fragment;

    public DefaultViewModelFactoryBlock(StitchWorkOrientationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

	public final Object invoke() {
		// requireActivity throws IllegalStateException when the fragment is not attached, so call
		// this only while it is attached.
		return fragment.requireActivity().getDefaultViewModelProviderFactory();
	}
}
