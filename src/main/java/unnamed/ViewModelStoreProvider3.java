/*
 * Deferred supplier for a stitch-work activity: mode 0 returns the activity's ViewModelStore and
 * any other mode returns its default creation extras, both read when invoke runs rather than at
 * construction.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider3 extends Lambda implements Function0 {
    public final StitchWorkActivity activity;
    public final int mode;

    public ViewModelStoreProvider3(StitchWorkActivity stitchWorkActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = stitchWorkActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
