/*
 * Runnable that forwards one video event to the dispatcher. The constructor overload (int then
 * long, or long then int) fixes kind, and run calls the static dispatcher method that kind
 * selects, passing index and time.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher;

public final class VideoEventRunnable implements Runnable {

    public final int kind;

    public final EventDispatcher dispatcher;

    public final int index;

    public final long timeMs;

    /**
     * Both constructors store the same two values; only the argument order differs, which sets
     * kind.
     */
    public VideoEventRunnable(EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.index = i;
        this.timeMs = j;
    }

    public VideoEventRunnable(EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.timeMs = j;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventDispatcher.c(this.dispatcher, this.index, this.timeMs);
                break;
            default:
                EventDispatcher eventDispatcher = this.dispatcher;
                long j = this.timeMs;
                EventDispatcher.g(eventDispatcher, this.index, j);
                break;
        }
    }
}
