// Stand-in for the AnyThink ad SDK's com.anythink.splashad.api.ATSplashAdExtraInfo (how a splash
// ad was dismissed; the SDK is not served here and ads are not rebuilt).
package com.anythink.splashad.api;

/**
 * No members, unlike the SDK's class.
 */
public class ATSplashAdExtraInfo {
}
