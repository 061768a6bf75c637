// Stand-in for the AnyThink ad SDK's com.anythink.core.api.ATAdInfo (the description of a shown
// ad; the SDK is not served here and ads are not rebuilt). No ad is ever shown, so none is made.
package com.anythink.core.api;

public class ATAdInfo {
}
