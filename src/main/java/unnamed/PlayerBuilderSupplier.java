/*
 * Supplier2 that on each get() calls, by kind, one static method on DefaultPreloadManager.Builder
 * (kind 0) or ExoPlayer.Builder (kinds 1, 2, 3 and any other) with the stored RenderersFactory,
 * and returns its result.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier implements Supplier2 {

    public final int kind;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory renderersFactory, int i) {
        this.kind = i;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        // Nothing is cached: every get() repeats the call.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.g(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }

    }
}
