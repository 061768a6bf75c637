// Stand-in for the AnyThink ad SDK's com.anythink.rewardvideo.api.ATRewardVideoAd (the SDK is not
// served here and ads are not rebuilt). By default there is no ad: load reports a failed load to
// the listener, so no ad is ever ready. Only a test's own call may set testAdsEnabled: then load
// reports a loaded ad, and show reports the reward and then the close, as an ad network's test ad
// does. Both answer later on the main thread, as the SDK's callbacks do.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    /** Off (no ad) unless a test sets it. */
    public static volatile boolean testAdsEnabled;

    private final String placementId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private boolean loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        this.mainHandler.post(() -> {
            this.loaded = testAdsEnabled;
            if (this.listener == null) {
                return;
            }
            if (this.loaded) {
                this.listener.onRewardedVideoAdLoaded();
            } else {
                this.listener.onRewardedVideoAdFailed(new AdError("4001", "no ad for placement " + this.placementId));
            }
        });
    }

    /** Plays a loaded test ad to its end: the reward, then the close; without one, a failed play. */
    public void show(Activity activity) {
        // The activity is ignored: no video is put on screen, unlike the SDK's full-screen player.
        this.mainHandler.post(() -> {
            if (this.listener == null) {
                return;
            }
            if (this.loaded) {
                this.loaded = false;
                ATAdInfo shown = new ATAdInfo();
                this.listener.onReward(shown);
                this.listener.onRewardedVideoAdClosed(shown);
            } else {
                this.listener.onRewardedVideoAdPlayFailed(new AdError("4002", "no loaded ad for placement " + this.placementId), null);
            }
        });
    }
}
