/*
 * Captures a renderer event dispatcher, a decoder name and two long values so that run can send
 * the event later. The kind field chooses between the audio and the video dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final String decoderName;
    public final long timestampMs;
    public final long durationMs;

    public EventDispatchRunnable(Object dispatcher, String decoderName, long timestampMs, long durationMs, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        // Only kind 0 takes the audio path. Every other kind casts dispatcher to the video type,
        // so a mismatched dispatcher throws ClassCastException when run executes.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.timestampMs, this.durationMs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.timestampMs, this.durationMs);
                return;
        }
    }
}
