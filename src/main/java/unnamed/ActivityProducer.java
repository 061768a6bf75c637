/*
 * Supplies the two lambdas that an activity's viewModels() delegate calls lazily; one class serves
 * both, and kind chooses which result is returned. Both read the activity only when called.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * View-model producers of an activity-scoped view model (the activity's viewModels()): kind 0
 * gives the activity's ViewModelStore, any other kind its default creation extras.
 */
public final class ActivityProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                // Every kind other than 0, not just 1, returns the creation extras.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
