package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class LoadControlPlayerSupplier implements Supplier2 {
    public final int kind;
    public final LoadControl loadControl;

    public LoadControlPlayerSupplier(LoadControl loadControl, int kind) {
        this.kind = kind;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return DefaultPreloadManager.Builder.f(loadControl);
            case 1:
                return ExoPlayer.Builder.g(loadControl);
            default:
                return ExoPlayer.Builder.v(loadControl);
        }
    }
}
