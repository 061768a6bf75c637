// Stand-in for the TopOn/AnyThink ads SDK's banner view (com.anythink, not served by Maven). Ads
// load nothing here: the view is an empty frame that the app can add to and remove from its
// layout, and loadAd reports a failed load to the listener.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private Map<String, Object> localExtra;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Stored and never read, so extras change nothing in this stub.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /** No ad network is reachable: the load fails at once, as an unfilled request does. */
    public void loadAd() {
        if (this.listener != null) {
            this.listener.onBannerFailed(new AdError("4001", "no ad for placement " + this.placementId));
        }
    }
}
