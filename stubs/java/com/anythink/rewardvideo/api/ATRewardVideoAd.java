// Stand-in for the AnyThink ad SDK's com.anythink.rewardvideo.api.ATRewardVideoAd (the SDK is not
// served here and ads are not rebuilt). Ads load nothing: load reports a failed load to the
// listener, so no ad is ever ready and show has nothing to play.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (this.listener != null) {
            this.listener.onRewardedVideoAdFailed(new AdError("4001", "no ad for placement " + this.placementId));
        }
    }

    /** Never reached with ads that load nothing; reports a failed play if it is. */
    public void show(Activity activity) {
        if (this.listener != null) {
            this.listener.onRewardedVideoAdPlayFailed(new AdError("4002", "no loaded ad for placement " + this.placementId), null);
        }
    }
}
