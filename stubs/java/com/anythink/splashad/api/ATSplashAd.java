// Stand-in for the AnyThink ad SDK's com.anythink.splashad.api.ATSplashAd (splash ads; the SDK is
// not served here and ads are not rebuilt). Ads load nothing: no splash ad is ever ready.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    /** The request's extras (the ad's size); there is no ad network to send them to. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** No ad network answers here: every load ends at once with "no fill". */
    public void loadAd() {
        // onNoAdError runs synchronously inside loadAd(), before it returns; the SDK answers
        // later, and fetchAdTimeout is ignored.
        listener.onNoAdError(new AdError("4001", "no fill: ads are not served in this build"));
    }

    /** No ad is ever loaded, so none is ready to show. */
    public boolean isAdReady() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown in the container. */
    public void show(Activity activity, ViewGroup container) {
    }
}
