/*
 * Receives the banner view's callbacks for one slot of an AdController. Failure and close both go
 * through release(), which updates the controller's bannerViews map and the view's parent.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * The banner callbacks of one AdController slot (kind 0). A banner that fails to load or that the
 * user closes leaves its container and its slot, so the next attach of that slot loads a new one.
 */
public final class BannerListener implements ATBannerListener {
    public final int slot;
    public final int kind;
    public final AdController controller;
    public final ATBannerView bannerView;

    public BannerListener(int slot, int kind, AdController controller, ATBannerView bannerView) {
        this.slot = slot;
        this.kind = kind;
        this.controller = controller;
        this.bannerView = bannerView;
    }

    @Override
    public void onBannerLoaded() {
        // The banner view shows the loaded ad itself; it is already in (or waiting for) its container.
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // The message names the slot, so failures from different slots can be told apart in the
        // log.
        LogUtils.logMessage("banner slot " + this.slot + " failed: " + adError.getFullErrorInfo());
        release();
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        // A closed banner is released exactly like a failed one.
        release();
    }

    /**
     * Called from both onBannerFailed and onBannerClose, so repeated callbacks only repeat checks
     * that find nothing left to remove.
     */
    private void release() {
        // Only the banner still stored for the slot is dropped; a newer one is left alone.
        if (this.controller.bannerViews.get(this.slot) == this.bannerView) {
            this.controller.bannerViews.remove(this.slot);
        }
        // The view is detached whether or not it was still in the slot, so a replaced banner does
        // not stay on screen.
        ViewParent parent = this.bannerView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.bannerView);
        }
    }
}
