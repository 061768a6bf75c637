/*
 * For a CollageWorkActivity, each invoke returns either the activity's ViewModelStore (kind 0) or
 * its default ViewModel creation extras (any other kind).
 */
package unnamed;

import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final CollageWorkActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    public ViewModelStoreProvider(CollageWorkActivity collageWorkActivity, int i) {
        // super(0) declares a function arity of zero, matching Function0.
        super(0);
        this.kind = i;
        this.activity = collageWorkActivity;
    }
}
