/*
 * A no-argument callback that performs one profile-screen action chosen by mode and returns Unit.
 * Most modes ask the fragment's imageLoader to build an intent from context, then start it from
 * the fragment. Mode 0 opens the auth screen directly, and mode 6 shares the log file. Fragment,
 * context and mode are fixed at construction, so one instance always performs the same action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.dornenex.breadcollage.app.auth.AuthActivity;
import com.dornenex.breadcollage.app.profile.ProfileFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileClickAction implements Function0 {
    public final Context context;
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileClickAction(ProfileFragment profileFragment, Context context, int mode) {
        this.mode = mode;
        this.fragment = profileFragment;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every branch except 6 calls through fragment.imageLoader, so it must be set before
        // invoke runs.
        switch (this.mode) {
            case 0: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                v.getClass();
                int marker = AuthActivity.$stable;
                ProfileFragment fragment = this.fragment;
                // Builds an explicit intent for the auth activity from the stored context, but
                // launches it through the fragment.
                Intent intent = new Intent(this.context, AuthActivity.class);
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                ProfileFragment fragment = this.fragment;
                // Modes 1, 4 and 5, and any mode outside 0 to 6, each open a fixed web page
                // through createWebIntent with true as the last argument.
                Intent intent = v.createWebIntent(this.context, "https://app.example/userinfocollectdesc.html", true);
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                ProfileFragment fragment = this.fragment;
                // Mode 2 asks the factory for a page intent that needs only the context.
                Intent intent = v.createPageIntent(this.context);
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                ProfileFragment fragment = this.fragment;
                // Mode 3 passes the source label "setting" along with the context.
                Intent intent = v.createSourceIntent(this.context, "setting");
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                ProfileFragment fragment = this.fragment;
                Intent intent = v.createWebIntent(this.context, "https://app.example/privacy-policy.html", true);
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                ProfileFragment fragment = this.fragment;
                Intent intent = v.createWebIntent(this.context, "https://app.example/user-protocol.html", true);
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            case 6: {
                LogManager logManager = LogManager.INSTANCE;
                ProfileFragment fragment = this.fragment;
                Context context = this.context;
                // The log file is exposed through a FileProvider whose authority is the package
                // name plus ".fileprovider.log". The read grant lets the receiving app open that
                // content URI, and the new-task flag allows a start from outside an activity task.
                Intent intent = new ShareCompat.IntentBuilder(context)
                        .setStream(FileProvider.getUriForFile(context,
                                context.getPackageName() + ".fileprovider.log",
                                LogManager.getLogFile(context)))
                        .setType("text/plain").getIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Wraps the share intent in a chooser titled "Share the log", and the chooser
                // intent carries its own new-task flag.
                fragment.startActivity(Intent.createChooser(intent, "Share the log").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return UnitValue.INSTANCE;
            }
            default: {
                ViewModelFactory v = this.fragment.imageLoader;
                if (v == null) {
                    v = null;
                }
                ProfileFragment fragment = this.fragment;
                Intent intent = v.createWebIntent(this.context, "https://app.example/thirdpartylibsdkdesc.html", true);
                fragment.startActivity(intent);
                return UnitValue.INSTANCE;
            }
        }
    }
}
