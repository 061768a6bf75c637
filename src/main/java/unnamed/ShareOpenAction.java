/*
 * A Function0 that, when invoked, opens the stored frame item through HomeFragment.openFrameItem
 * with the stored context and fragment. It returns Unit, so it can be passed where a Kotlin () ->
 * Unit is expected.
 */
package unnamed;

import android.content.Context;

import com.dornenex.breadcollage.app.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a frame that is unlocked by watching a rewarded ad, once the ad host has shown the ad.
 */
public final class ShareOpenAction implements Function0 {
    public final FrameItem2 frameItem;
    public final Context context;
    public final HomeFragment fragment;

    public ShareOpenAction(FrameItem2 frameItem, Context context, HomeFragment fragment) {
        this.frameItem = frameItem;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The static helper receives the fragment explicitly, because this object holds no other
        // link to it.
        HomeFragment.openFrameItem(this.frameItem, this.context, this.fragment);
        return Unit.INSTANCE;
    }
}
