/*
 * Calls ApplicationHooks.onHidden for the stored application when a view becomes hidden, always on
 * the main thread: it runs inline when already there, and otherwise a task is posted to the
 * main-thread handler.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ApplicationHiddenListener implements ViewVisibilityListener {
    public final Application application;

    public ApplicationHiddenListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onVisibilityChanged(View view, boolean shown) {
        // Only a change to hidden triggers work; a change to shown is ignored.
        if (!shown) {
            LazyValue lazyHandler = MainThread.handler;
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                ApplicationHooks.onHidden(this.application);
            } else {
                ((Handler) MainThread.handler.getValue()).post(new TaskRunnable(this, 7));
            }
        }
    }
}
