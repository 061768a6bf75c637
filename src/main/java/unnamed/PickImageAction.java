/*
 * Two picker actions in one Function0 class, chosen by kind when it is built; the activity
 * supplies both the package name and the access request.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dornenex.breadcollage.app.pick.PickImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The picker's storage-access actions: kind 0 opens the app's system settings (where access
 * refused for good can be granted), kind 1 asks for access again (on partial access: lets the
 * user pick more images).
 */
public final class PickImageAction implements Function0<Unit> {
    public final PickImageActivity activity;
    public final int kind;

    public PickImageAction(PickImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                // A package: uri carrying this app's package name makes the system open this app's
                // details page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1:
                this.activity.requestImageAccess();
                return Unit.INSTANCE;
            default:
                // Any other kind fails when invoked, not when the object is built.
                throw new IllegalArgumentException("No picker action for kind " + this.kind);
        }
    }
}
