package unnamed;

import android.app.Activity;
import android.provider.Settings;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.auth.AuthActivity;
import com.dornenex.breadcollage.app.auth.AuthViewModel;
import com.dornenex.breadcollage.data.datas.UserData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the WeChat/QQ social sign-in handler (a sign-in service, not rebuilt here). A
 * request is answered at once with a local identity of this device on the chosen platform
 * (source 2: QQ, 3: WeChat), which the app's own sign-in step (AuthUserLoader) then signs in on
 * the backend. The platforms hold no authorization for this app on this machine, so removing one
 * has nothing to remove.
 */
public final class SocialSignInStandIn implements AuthHandler {
    @Override
    public void requestAuth(Activity activity, int source) {
        AuthViewModel model = ((AuthActivity) activity).getViewModel();
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        UserData identity = new UserData("local-" + source + "-" + device, "Local user", null, source);
        model.setSigningIn(true);
        AuthUserLoader loader = new AuthUserLoader(model, identity);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> loader.load(continuation));
    }

    @Override
    public void delete(Activity activity, long itemId) {
    }

    @Override
    public void deleteOauth(Activity activity, int source) {
    }
}
