/*
 * A function applied to an ExoPlayer that makes the holder's surface the video output; mode 1 also
 * starts playback.
 */
package unnamed;

import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class PlayerSurfaceBinder implements Function1 {
    public final SurfaceHolder holder;
    public final int mode;

    public PlayerSurfaceBinder(SurfaceHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (this.mode) {
            case 0 -> {
                ExoPlayer exo = (ExoPlayer) value;
                SurfaceHolder holder = this.holder;
                // A null holder passes null, which clears the player's video surface.
                exo.setVideoSurface(holder != null ? holder.getSurface() : null);
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                ExoPlayer exo = (ExoPlayer) value;
                // Mode 1 reads the holder without a null check, so it needs a non-null holder.
                exo.setVideoSurface(this.holder.getSurface());
                // Playback begins once the player is ready; play() requests the same
                // play-when-ready state again.
                exo.setPlayWhenReady(true);
                exo.play();
                yield UnitValue.INSTANCE;
            }
            // Every mode other than 0 and 1 behaves exactly like mode 0.
            default -> {
                ExoPlayer exo = (ExoPlayer) value;
                SurfaceHolder holder = this.holder;
                exo.setVideoSurface(holder != null ? holder.getSurface() : null);
                yield UnitValue.INSTANCE;
            }
        };
    }
}
