// Stand-in for the AnyThink ad SDK's com.anythink.core.api.ATAdInfo (the description of a shown
// ad; the SDK is not served here and ads are not rebuilt): the reward video stand-in's test ad
// hands an empty one to its listener.
package com.anythink.core.api;

/**
 * Empty, unlike the SDK's class, which describes the shown ad's network and revenue.
 */
public class ATAdInfo {
}
