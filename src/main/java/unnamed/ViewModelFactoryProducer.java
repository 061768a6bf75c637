/*
 * A zero-argument Kotlin function. Each time it is invoked, it asks the held activity for its
 * default ViewModelProvider factory, so every call returns whatever the activity currently
 * reports.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of an activity-scoped view model: the activity's default factory (for a Hilt
 * activity, the one that builds its injected view models).
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity activity) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
