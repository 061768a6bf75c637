/*
 * Extends Callback2, so one object both starts the authorization and carries that interface's
 * callbacks.
 */
package unnamed;

import android.app.Activity;

/**
 * The sign-in side of the social sign-in handler: starts an authorization on the platform source
 * (2 QQ, 3 WeChat); the identity it returns goes to the app's own login.
 */
public interface AuthHandler extends Callback2 {
    void requestAuth(Activity activity, int source);
}
