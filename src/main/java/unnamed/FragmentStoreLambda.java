/*
 * A zero-argument function over a sticker fragment. Selector 0 yields the host activity's
 * ViewModelStore, 1 its default creation extras, and any other value the fragment itself. The
 * first two go through requireActivity, which throws if the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentStoreLambda extends Lambda implements Function0 {
    public final int selector;
    public final CollageWorkStickerFragment fragment;

    public FragmentStoreLambda(CollageWorkStickerFragment fragment, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> this.fragment.requireActivity().getViewModelStore();
            case 1 -> this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default -> this.fragment;
        };
    }
}
