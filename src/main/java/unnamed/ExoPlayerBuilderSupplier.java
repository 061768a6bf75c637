/*
 * Supplier that passes a stored MediaSource.Factory to one of five static builder helpers, four on
 * ExoPlayer.Builder and one on DefaultPreloadManager.Builder, and returns whatever that helper
 * gives back.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class ExoPlayerBuilderSupplier implements Supplier2 {
    public final int kind;
    public final MediaSource.Factory factory;

    public ExoPlayerBuilderSupplier(MediaSource.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Kind 0 goes to DefaultPreloadManager.Builder.c, 1 to j, 2 to p, 3 to
        // ExoPlayer.Builder.c, and 4 or any unknown kind to h; the two c calls differ only in
        // their owning class.
        switch (kind) {
            case 0:
                return DefaultPreloadManager.Builder
                      .c(
                              factory
                      );
            case 1:
                return ExoPlayer.Builder
                      .j(
                              factory
                      );
            case 2:
                return ExoPlayer.Builder
                      .p(
                              factory
                      );
            case 3:
                return ExoPlayer.Builder
                      .c(
                              factory
                      );
            case 4:
            default:
                return ExoPlayer.Builder
                      .h(
                              factory
                      );
        }
    }
}
