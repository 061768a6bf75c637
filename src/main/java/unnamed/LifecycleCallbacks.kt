/*
 * observe adds a permanent observer that dispatches resume and pause events and ignores all
 * others; the observer is never removed. observeOnce either runs the action at once or defers it
 * to the first ON_RESUME. A destroyed lifecycle delivers no ON_RESUME, so on one the action never
 * runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Ties plain callbacks to a lifecycle: [observe] runs one callback on every resume and another on
 * every pause; [observeOnce] runs an action once the lifecycle is resumed (at once if it already
 * is), then stops observing.
 */
object LifecycleCallbacks {

    @JvmStatic
    fun observe(lifecycle: Lifecycle, onResume: () -> Any?, onPause: () -> Any?) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        })
    }

    @JvmStatic
    fun observeOnce(lifecycle: Lifecycle, action: () -> Any?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The observer is removed before the action is called, so the action stays
                    // one-shot even if it causes further lifecycle events.
                    lifecycle.removeObserver(this)
                    action()
                }
            }
        })
    }
}
