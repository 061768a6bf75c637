/*
 * Handler.Callback that hands each message, with its target, to a static method on the target's
 * class picked by kind, and returns that method's answer as whether the message was handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.compose.ui.graphics.layer.LayerManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class DispatchingHandlerCallback implements Handler.Callback {

    public final Object target;
    /**
     * 0 ConcatenatingMediaSource, 1 ConcatenatingMediaSource2, 2 DownloadManager, 3 LayerManager,
     * 4 ListenerSet, any other value PlayerNotificationManager; the target must be that type or
     * the cast throws ClassCastException.
     */
    public final int kind;

    public DispatchingHandlerCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 2:
                return DownloadManager.b((DownloadManager) this.target, message);
            case 3:
                return LayerManager.b((LayerManager) this.target, message);
            case 4:
                return ListenerSet.b((ListenerSet) this.target, message);
            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
        }
    }
}
