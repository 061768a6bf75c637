/*
 * Two groups of static entry points share two implementations: the multi-callback aliases all
 * forward to observe, and the one-shot aliases all forward to runOnLifecycle. observe resolves the
 * mask once, up front, and the observer it registers is never removed. runOnLifecycle registers a
 * self-removing observer only when the action cannot run at once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Ties plain callbacks to a lifecycle.
 *
 * observe/observeLifecycle/bind(lifecycle, onResume, onPause, onDestroy, mask) run each given
 * callback on every matching event. The mask is the default-argument mask of the callers: a set
 * bit means that callback was left out (bit 2 onResume, bit 3 onPause, bit 5 onDestroy; bits 0, 1
 * and 4 are onCreate, onStart and onStop, which no caller passes).
 *
 * runOnLifecycle/bind/addCallback/addObserver(lifecycle, action) run the action once the
 * lifecycle is resumed (at once if it already is), then stop observing; a destroyed lifecycle
 * never runs it.
 */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static void observe(Lifecycle lifecycle, Function0 onResume, Function0 onPause, Function0 onDestroy, int mask) {
        // Worked mask: a caller that passes only onResume leaves out onPause and onDestroy, so the
        // mask is 8 | 32 = 40. Bit 4 is clear, so resume is kept, while pause and destroy become
        // null.
        final Function0 resume = (mask & 4) != 0 ? null : onResume;
        final Function0 pause = (mask & 8) != 0 ? null : onPause;
        final Function0 destroy = (mask & 32) != 0 ? null : onDestroy;
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (resume != null) resume.invoke();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    if (pause != null) pause.invoke();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (destroy != null) destroy.invoke();
                }
            }
        });
    }

    public static void observeLifecycle(Lifecycle lifecycle, Function0 onResume, Function0 onPause, Function0 onDestroy, int mask) {
        observe(lifecycle, onResume, onPause, onDestroy, mask);
    }

    public static void bind(Lifecycle lifecycle, Function0 onResume, Function0 onPause, Function0 onDestroy, int mask) {
        observe(lifecycle, onResume, onPause, onDestroy, mask);
    }

    public static void runOnLifecycle(final Lifecycle lifecycle, final Function0 action) {
        // The DESTROYED check comes first because such a lifecycle never reaches ON_RESUME; the
        // action is then dropped without registering anything.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.invoke();
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    lifecycle.removeObserver(this);
                    action.invoke();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // On destroy the observer removes itself without running the action, so a
                    // lifecycle that ends before it resumes drops the action and releases the
                    // observer.
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    public static void bind(Lifecycle lifecycle, Function0 action) {
        runOnLifecycle(lifecycle, action);
    }

    public static void addCallback(Lifecycle lifecycle, Function0 action) {
        runOnLifecycle(lifecycle, action);
    }

    public static void addObserver(Lifecycle lifecycle, Function0 action) {
        runOnLifecycle(lifecycle, action);
    }
}
