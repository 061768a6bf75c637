package unnamed;

import android.app.Activity;

/**
 * The social sign-in handler (WeChat, QQ) as the profile screens use it: after an account is
 * deleted or the user signs out, the authorization the platform holds for the app is removed too.
 * The sign-in screen uses its AuthHandler side to start an authorization.
 */
public interface Callback2 {
    /** Removes what the platform keeps for the deleted account itemId. */
    void delete(Activity activity, long itemId);

    /** Revokes the app's authorization on the platform source (2 QQ, 3 WeChat). */
    void deleteOauth(Activity activity, int source);
}
