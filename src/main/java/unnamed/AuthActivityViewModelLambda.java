/*
 * Provides one of two no-argument suppliers over an AuthActivity, chosen by kind. Kind 0 returns
 * the activity's view model store, and every other kind returns its default view-model creation
 * extras.
 */
package unnamed;

import com.dornenex.breadcollage.app.auth.AuthActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthActivityViewModelLambda extends Lambda implements Function0 {

    /**
     * Only 0 has its own branch; every other value gets the creation extras.
     */
    public final int kind;

    public final AuthActivity activity;

    public AuthActivityViewModelLambda(AuthActivity authActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
