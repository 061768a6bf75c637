// Stand-in for the AnyThink ad SDK's com.anythink.core.api.AdError (why an ad failed to load; the
// SDK is not served here and ads are not rebuilt).
package com.anythink.core.api;

/**
 * Offers only getFullErrorInfo, without the SDK's getCode or getDesc.
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The code and description in one line, as the SDK's log text gives them. */
    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
