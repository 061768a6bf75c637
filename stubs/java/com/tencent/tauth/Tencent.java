// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served here, and QQ must not be
// reached). It takes a Qzone share request and reports it: the last request is kept in
// lastShare, and the listener hears that the share completed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private static boolean permissionGranted;

    /** The last Qzone share request handed to the stand-in (null before any). */
    public static volatile Bundle lastShare;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return permissionGranted ? new Tencent() : null;
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        lastShare = new Bundle(params);
        // Completes synchronously without opening QQ, whereas the SDK reports back after QQ
        // returns.
        listener.onComplete(params);
    }
}
