/*
 * A Function0 that, when invoked, starts the sign-in activity from context and then runs
 * DialogAction kind 0 on the same dialog. Because of this order, the activity launch is requested
 * before the dialog closes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dornenex.breadcollage.app.auth.AuthActivity;
import com.dornenex.breadcollage.app.pro.ProAuthNotificationDialog;

import kotlin.jvm.functions.Function0;

/**
 * The sign-in button of the "sign in to keep your Pro purchase" dialog: opens the sign-in screen,
 * then closes the dialog as its close button does (DialogAction kind 0). kind tells the call sites
 * apart.
 */
public final class ProAuthContextLambda implements Function0 {
    public final ProAuthNotificationDialog dialog;
    public final Context context;
    public final int kind;

    public ProAuthContextLambda(ProAuthNotificationDialog dialog, Context context, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The Intent carries no new-task flag, so context must be one that can start activities
        // directly, such as an activity.
        this.context.startActivity(new Intent(this.context, AuthActivity.class));
        new DialogAction(this.dialog, 0).invoke();
        return UnitValue.INSTANCE;
    }
}
