// Stand-in for the AnyThink ad SDK's com.anythink.rewardvideo.api.ATRewardVideoListener (the SDK
// is not served here and ads are not rebuilt): the reward video callbacks the app handles.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * The SDK also declares play start, end and click callbacks.
 */
public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onReward(ATAdInfo atAdInfo);

    void onRewardedVideoAdClosed(ATAdInfo atAdInfo);

    void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo);
}
