/*
 * No-argument callbacks for the pro screen; mode picks the action and each returns Unit. Mode 0
 * starts a load of the pro state when the view model asks for one on resume. Mode 1 opens a fixed
 * protocol page through an intent built by authRouter. Any other mode shows a restore-failed toast
 * while a session value exists, and otherwise opens AuthActivity.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.auth.AuthActivity;
import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.pro.ProViewModel;

import kotlin.jvm.functions.Function0;

public final class ProActivityCallback implements Function0 {
    public final int mode;
    public final ProActivity activity;

    public ProActivityCallback(ProActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        ProActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = ProActivity.$stable;
                if (activity.getProViewModel().shouldQueryProStateOnResume()) {
                    ProViewModel proViewModel = activity.getProViewModel();
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when the activity is destroyed.
                    CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(proViewModel), null, null, new LoadProStateJob(proViewModel, null), 3);
                }
                return unitValue;
            case 1:
                ViewModelFactory viewModelFactory = activity.authRouter;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // The page address and the flag true are passed to createWebViewIntent unchanged.
                activity.startActivity(viewModelFactory.createWebViewIntent(activity, "https://app.example/vip-protocol.html", true));
                return unitValue;
            default:
                int i2 = ProActivity.$stable;
                // Only the presence of a session value is checked, not its contents.
                if (activity.getProViewModel().sessionFlow.getValue() != null) {
                    ToastUtils.show(activity, com.dornenex.breadcollage.R.string.pro_restore_failed);
                } else {
                    ViewModelFactory viewModelFactory2 = activity.authRouter;
                    if (viewModelFactory2 == null) {
                        viewModelFactory2 = null;
                    }
                    viewModelFactory2.getClass();
                    int i3 = AuthActivity.$stable;
                    // The sign-in screen is started with a plain explicit intent carrying no
                    // extras.
                    activity.startActivity(new Intent(activity, AuthActivity.class));
                }
                return unitValue;
        }
    }
}
