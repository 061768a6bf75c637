/*
 * Runs as a no-argument Kotlin function that asks the activity's shareHandler to request auth,
 * unless the activity's view model reports a sign-in already in progress. Mode 0 passes 2 to
 * requestAuth and every other mode passes 3. The Unit instance is returned whether or not a
 * request was made.
 */
package unnamed;

import com.dornenex.breadcollage.app.auth.AuthActivity;

import kotlin.jvm.functions.Function0;

public final class AuthCallback implements Function0 {

    public final int mode;
    public final AuthActivity activity;

    public AuthCallback(AuthActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        UnitValue unit = UnitValue.INSTANCE;
        AuthActivity activity = this.activity;

        switch (this.mode) {
            case 0: {
                int companionValue = AuthActivity.$stable;

                // The request is skipped while a sign-in is running, so a second request is not
                // started on top of it.
                if (!activity.getViewModel().isSigningIn()) {
                    AuthHandler shareHandler = activity.shareHandler;
                    if (shareHandler == null) shareHandler = null;
                    shareHandler.requestAuth(activity, 2);
                }
                return unit;
            }
            default: {
                int companionValue = AuthActivity.$stable;

                if (!activity.getViewModel().isSigningIn()) {
                    AuthHandler shareHandler = activity.shareHandler;
                    if (shareHandler == null) shareHandler = null;
                    shareHandler.requestAuth(activity, 3);
                }
                return unit;
            }
        }
    }
}
