// Stand-in for the AnyThink ad SDK's com.anythink.interstitial.api.ATInterstitial (the SDK is not
// served here and ads are not rebuilt). Ads load nothing: load() reports no ad, isAdReady() is
// always false, so the save screen never shows an interstitial.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * No callback follows, unlike the SDK, which reports onInterstitialAdLoadFail.
     */
    public void load() {
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
