/*
 * Supplier whose kind picks the result. Kinds 0 and 1 pass the held object as a TrackSelector to
 * ExoPlayer.Builder.s or ExoPlayer.Builder.m. Any other kind reads the object as an AtomicBoolean
 * and returns its current value, boxed.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerSupplier implements Supplier2 {
    public final int kind;
    /**
     * Must be a TrackSelector for kinds 0 and 1 and an AtomicBoolean otherwise; a mismatch throws
     * ClassCastException in get.
     */
    public final Object trackSelector;

    public PlayerSupplier(Object obj, int kind) {
        this.kind = kind;
        this.trackSelector = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.s((TrackSelector) this.trackSelector);
            case 1:
                return ExoPlayer.Builder.m((TrackSelector) this.trackSelector);
            default:
                return Boolean.valueOf(((AtomicBoolean) this.trackSelector).get());
        }
    }
}
