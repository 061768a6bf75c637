/*
 * Only ON_DESTROY has an effect here: both inflater fields are nulled together, and every other
 * event leaves the wrapper as it was. The wrapper reference itself is kept, so the observer stays
 * tied to it while it is registered.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drops a ComponentContextWrapper's inflaters when its fragment is destroyed, so the wrapper no
 * longer holds the fragment's views and activity.
 */
public final class WrapperLifecycleObserver implements LifecycleEventObserver {
    public final ComponentContextWrapper wrapper;

    public WrapperLifecycleObserver(ComponentContextWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.wrapper.baseInflater = null;
            this.wrapper.clonedInflater = null;
        }
    }
}
