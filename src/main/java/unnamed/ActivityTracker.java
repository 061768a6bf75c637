/*
 * Records Android activity lifecycle events into a shared ActivityMonitor. Each callback takes the
 * activity's class name and the current wall-clock time and writes them into the monitor's fields.
 * Create appends to parallel name and time lists, and destroy removes the first matching pair and
 * appends to the destroyed lists. Resume and pause move a counter that drives the foreground flag.
 * The monitor is written without locking, from whichever thread delivers the callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public final ActivityMonitor monitor;

    public ActivityTracker(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String name = activity.getClass().getName();
        ActivityMonitor monitor = this.monitor;
        monitor.lastCreatedName = name;
        monitor.lastCreatedTime = System.currentTimeMillis();
        // createdNames and createdTimes are parallel lists: index i in one belongs to index i in
        // the other, and onActivityDestroyed relies on that.
        monitor.createdNames.add(monitor.lastCreatedName);
        monitor.createdTimes.add(Long.valueOf(monitor.lastCreatedTime));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        String name = activity.getClass().getName();
        ActivityMonitor monitor = this.monitor;
        // indexOf finds the first entry with this class name. With two live instances of one
        // activity class, the earliest recorded creation is removed, not necessarily the one for
        // this instance. A result of -1 skips the removal.
        int indexOf = monitor.createdNames.indexOf(name);
        if (indexOf >= 0 && indexOf < monitor.createdNames.size()) {
            monitor.createdNames.remove(indexOf);
            // Removing at the same index from the times list keeps the two lists aligned.
            monitor.createdTimes.remove(indexOf);
        }
        // The destroy is recorded even when no matching creation entry was found.
        monitor.destroyedNames.add(name);
        monitor.destroyedTimes.add(Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String name = activity.getClass().getName();
        ActivityMonitor monitor = this.monitor;
        monitor.lastPausedName = name;
        monitor.lastPausedTime = System.currentTimeMillis();
        // The count is decremented before the check, so an unmatched pause can push it to zero or
        // below, and any value of 0 or less clears the foreground flag. Example: two resumes give
        // a count of 2, and one pause leaves 1, so the app stays in the foreground.
        int count = monitor.resumedCount - 1;
        monitor.resumedCount = count;
        if (count <= 0) {
            monitor.inForeground = false;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String name = activity.getClass().getName();
        ActivityMonitor monitor = this.monitor;
        monitor.lastResumedName = name;
        monitor.lastResumedTime = System.currentTimeMillis();
        // Resume sets the flag unconditionally and raises the same count that onActivityPaused
        // lowers.
        monitor.inForeground = true;
        monitor.resumedCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String name = activity.getClass().getName();
        ActivityMonitor monitor = this.monitor;
        monitor.lastStartedName = name;
        monitor.lastStartedTime = System.currentTimeMillis();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String name = activity.getClass().getName();
        ActivityMonitor monitor = this.monitor;
        monitor.lastStoppedName = name;
        monitor.lastStoppedTime = System.currentTimeMillis();
    }
}
