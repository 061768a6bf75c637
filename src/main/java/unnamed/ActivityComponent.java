/*
 * Holds what the activity-retained scope shares: the parent singleton component, the creation
 * extras holder and one retained lifecycle. Whatever keeps this object, not the activity itself,
 * decides how long these live.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The activity-retained component: one per activity, between the singleton component and the
 * activity component. It carries the activity's creation extras for SavedStateHandle. It is kept in
 * the activity's SessionViewModel, so it outlives configuration changes; its retained lifecycle is
 * cleared with that view model.
 */
public final class ActivityComponent implements Component, RetainedScopeEntryPoint {
    public final AppComponent singletonComponent;
    public final CreationExtrasHolder extrasHolder;
    /** The retained lifecycle (RetainedLifecycleImpl), one per retained component. */
    public final Provider retainedScopeProvider = DoubleCheck.provider((dagger.internal.Provider<RetainedLifecycleImpl>) RetainedLifecycleImpl::new);

    public ActivityComponent(AppComponent singletonComponent, CreationExtrasHolder extrasHolder) {
        this.singletonComponent = singletonComponent;
        this.extrasHolder = extrasHolder;
    }
}
