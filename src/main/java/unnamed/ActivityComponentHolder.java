/*
 * Supplies the activity's retained component, which is the sessionStore of a SessionViewModel
 * obtained through a ViewModelProvider owned by the activity. Because the view model lives in the
 * activity's ViewModelStore, every holder built for that activity reads the same store while the
 * store lives.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityComponentHolder implements ComponentHolder {
    public volatile RetainedComponent component;
    public final Object lock = new Object();
    public final ComponentActivity activity;
    public final ComponentActivity activityRef;

    public ActivityComponentHolder(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.activityRef = componentActivity;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside stops two threads from both building the component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    SessionViewModel sessionViewModel =
                            ((SessionViewModel) new ViewModelProvider(this.activity,
                                    new ActivityViewModelFactory(this.activityRef)).get(
                                    SessionViewModel.class));
                    component = sessionViewModel.sessionStore;
                }
            }
        }
        return component;
    }
}
