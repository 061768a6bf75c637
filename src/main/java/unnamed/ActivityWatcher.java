/*
 * Listens to activity lifecycle events and launches a device integrity check once, on the first
 * activity creation. It also finishes any activity that resumes while the shared flag flow reads
 * true. The check task is given the same flow that onActivityResumed reads, and the remaining
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final BooleanHolder appState;
    public final Context context;
    public final ValueFlow finishOnResume;

    public ActivityWatcher(BooleanHolder appState, Context context, ValueFlow finishOnResume) {
        this.appState = appState;
        this.context = context;
        this.finishOnResume = finishOnResume;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every activity creation reaches here, but the holder is set before the launch, so later
        // creations return early and the check is launched only once per holder.
        if (this.appState.value) {
            return;
        }
        this.appState.value = true;
        TaskScope coroutineScope = (TaskScope) AppScope.scope.getValue();
        CoroutineLauncher.launch(coroutineScope, null, null, new DeviceIntegrityChecker(this.context, this.finishOnResume, null), 3);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // Checked on every resume, so an activity brought to the foreground after the flow turns
        // true is finished at once.
        if (((Boolean) this.finishOnResume.getValue()).booleanValue()) {
            activity.finish();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
