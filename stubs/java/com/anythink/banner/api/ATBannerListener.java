// Stand-in for the AnyThink ad SDK's com.anythink.banner.api.ATBannerListener (the SDK is not
// served here and ads are not rebuilt): the banner callbacks the app handles.
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Has fewer callbacks than the SDK's listener, which also reports shows and clicks.
 */
public interface ATBannerListener {
    void onBannerLoaded();

    void onBannerFailed(AdError adError);

    void onBannerClose(ATAdInfo atAdInfo);
}
