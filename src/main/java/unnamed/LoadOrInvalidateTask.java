/*
 * Two jobs share this Runnable on one ImageSource. Kind 0 decodes the current frame while holding
 * the source's semaphore. If ImageSource.postInvalidate is set and the source is running, it then
 * posts a kind-1 task to the main looper. Every other kind asks the drawable's callback to redraw.
 * The main Handler and the invalidate task are created once and then reused through the source's
 * fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class LoadOrInvalidateTask implements Runnable {
    public final int kind;
    public final ImageSource target;

    public LoadOrInvalidateTask(ImageSource target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ImageSource container = target;
                Semaphore semaphore = container.frameLock;
                FrameDecoder decoder = container.decoder;

                if (decoder != null) {
                    // Tracks whether the permit was taken, so an interrupted acquire never
                    // releases a permit it does not hold.
                    boolean acquired = false;
                    try {
                        semaphore.acquire();
                        acquired = true;
                        int currentFrameIndex = container.frameCounter.currentIndex();
                        decoder.decodeFrame(currentFrameIndex);
                        if (ImageSource.postInvalidate && container.running) {
                            // Created on first use and stored on the source, so later frames post
                            // the same task instead of allocating a new one.
                            if (container.mainHandler == null) {
                                container.mainHandler = new Handler(Looper.getMainLooper());
                                container.invalidateTask = new LoadOrInvalidateTask(container, 1);
                            }
                            container.mainHandler.post(container.invalidateTask);
                        }
                    } catch (InterruptedException e) {
                        // interrupted while waiting: this frame is skipped
                    } finally {
                        // Only a permit that was actually taken is returned.
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;

            default:
                // The target is also used as a Drawable here.
                Drawable drawable = target;
                Drawable.Callback callback = drawable.getCallback();

                // The callback is null when no view is attached to the drawable, and then nothing
                // is invalidated.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
        }
    }
}
