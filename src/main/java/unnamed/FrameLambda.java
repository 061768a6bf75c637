/*
 * Zero-argument function the frame panel calls whenever it needs the count. Each call reads the
 * work view model's current image list, so the answer follows later picks.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The frame panel's item count, read on demand: kind 0 answers how many images were picked for
 * the frame work, so the first category lists the frames that hold that many images.
 */
public final class FrameLambda extends Lambda implements Function0 {
    public final FrameWorkFrameFragment fragment;
    public final int kind;

    public FrameLambda(FrameWorkFrameFragment fragment, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The size is returned boxed, since Function0.invoke returns Object.
        return this.fragment.getWorkViewModel().getImageUris().size();
    }
}
