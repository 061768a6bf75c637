/*
 * A Runnable that makes one of four static calls with its context, chosen by kind: 0 and 1 go to
 * AppCompatDelegate, and 2 and every other value go to ProfileInstallerInitializer.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class DeferredInitializer implements Runnable {
    public final Context context;
    public final int kind;

    public DeferredInitializer(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a(this.context);
                break;
            case 1:
                AppCompatDelegate.b(this.context);
                break;
            case 2:
                ProfileInstallerInitializer.b(this.context);
                break;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                ProfileInstallerInitializer.a(this.context);
                break;
        }
    }
}
