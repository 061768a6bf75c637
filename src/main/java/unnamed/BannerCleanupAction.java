/*
 * Invoked as a no-argument function. It detaches the banner from any ViewGroup parent, then clears
 * the controller's entry for the slot.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the activity a banner was built on is destroyed: the banner leaves its container and
 * its AdController slot, so it does not outlive that activity.
 */
public final class BannerCleanupAction implements Function0 {
    public final ATBannerView bannerView;
    public final AdController controller;
    public final int slot;

    public BannerCleanupAction(ATBannerView bannerView, AdController controller, int slot) {
        this.bannerView = bannerView;
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public Object invoke() {
        ViewParent parent = this.bannerView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.bannerView);
        }
        // The entry is removed only while it still holds this same banner, compared by identity. A
        // newer banner stored later for the slot survives this cleanup.
        if (this.controller.bannerViews.get(this.slot) == this.bannerView) {
            this.controller.bannerViews.remove(this.slot);
        }
        return Unit.INSTANCE;
    }
}
