package unnamed;

import android.app.Activity;

/**
 * Stand-in for the WeChat/QQ social sign-in handler (a sign-in service, not rebuilt here). The
 * platforms hold no authorization for this app on this machine, so removing one has nothing to
 * remove.
 */
public final class SocialSignInStandIn implements AuthHandler {
    @Override
    public void requestAuth(Activity activity, int source) {
    }

    @Override
    public void delete(Activity activity, long itemId) {
    }

    @Override
    public void deleteOauth(Activity activity, int source) {
    }
}
