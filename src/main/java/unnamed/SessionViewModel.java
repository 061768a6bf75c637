/*
 * Clears an activity-retained scope when this ViewModel is cleared. onCleared resolves the entry
 * point from sessionStore, fetches its retained lifecycle and dispatches the cleared event to it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SessionViewModel extends ViewModel {
    public final ActivityComponent sessionStore;
    public final ActivityRetainedLifecycle repository;

    public SessionViewModel(ActivityComponent sessionStore, ActivityRetainedLifecycle repository) {
        this.sessionStore = sessionStore;
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        // The superclass cleanup runs first, then the retained lifecycle's listeners are notified.
        super.onCleared();
        RetainedLifecycleImpl cleanupContext = (RetainedLifecycleImpl) ((ActivityComponent) (RetainedScopeEntryPoint) ComponentResolver.resolveComponent(sessionStore, RetainedScopeEntryPoint.class)).retainedScopeProvider.get();
        cleanupContext.dispatchOnCleared();
    }
}
