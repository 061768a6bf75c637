/*
 * Supplies, on demand, the default view model factory of the activity hosting the captured sticker
 * fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelFactoryGetter extends Lambda implements Function0 {

    public final FrameWorkStickerFragment fragment;

    public FragmentViewModelFactoryGetter(FrameWorkStickerFragment frameWorkStickerFragment) {
        super(0);
        this.fragment = frameWorkStickerFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
