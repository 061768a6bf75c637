/*
 * Supplies a value from a MainActivity on demand, as a no-argument Kotlin function whose result is
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityStoreProvider(MainActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Kind 0 yields the activity's ViewModelStore. Every other kind, negative ones included,
     * yields its default ViewModel creation extras. Both are read when invoke is called.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
