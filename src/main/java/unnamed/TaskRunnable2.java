/*
 * Defers one of several library calls as a Runnable. The constructor captures a kind and three
 * objects, and run picks the call by kind, casts the objects to that call's parameter types and
 * forwards them. Kinds 3 and 4 deliver an HTTP call's outcome to a callback. Any kind outside 0 to
 * 12 goes to the default branch. A mismatch between a kind and its captured objects shows up only
 * when run executes, as a ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.anythink.core.common.s.a.a_2;

import java.io.IOException;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run; the three object fields mean something different for each kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Forwards the format and decoder reuse evaluation to the audio dispatcher's
                // static helper; kind 11 does the same for the video dispatcher.
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 1:
                BasePreloadManager.c((BasePreloadManager) this.first, (PreloadException) this.second, (MediaSource) this.third);
                return;
            case 2:
                CancelWorkRunnable.a((WorkDatabase) this.first, (String) this.second, (WorkManagerImpl) this.third);
                return;
            case 3:
                // first is a result envelope whose secondary part is the call, and third is the
                // response passed to onResponse.
                ResultEnvelope resultEnvelope = (ResultEnvelope) this.first;
                CallbackCall call = (CallbackCall) resultEnvelope.secondary;
                // A call that is canceled by the time this runs gets an IOException with the
                // message "Canceled" instead of its response.
                if (call.delegate.isCanceled()) {
                    ((HttpCallback) this.second).onFailure(new IOException("Canceled"));
                    return;
                } else {
                    ((HttpCallback) this.second).onResponse(call, (HttpResult) this.third);
                    return;
                }
            case 4:
                Object secondary = ((ResultEnvelope) this.first).secondary;
                ((HttpCallback) this.second).onFailure((Throwable) this.third);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 6:
                PAGView.a((PAGView) this.first, (String) this.second, (PAGFile.LoadListener) this.third);
                return;
            case 7:
                Processor.c((Processor) this.first, (ObservableFuture) this.second, (WorkerWrapper) this.third);
                return;
            case 8:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (AdStateMap) this.second, (Timeline) this.third);
                return;
            case 9:
                // Kinds 9 and 10 both route future arguments to Util; kind 10 passes third without
                // a cast.
                Util.c((ObservableFuture) this.first, (SettableFuture) this.second, (ProgressCallback) this.third);
                return;
            case 10:
                Util.a((SettableFuture) this.first, (Runnable) this.second, this.third);
                return;
            case 11:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 12:
                WorkLauncherImpl.a((WorkLauncherImpl) this.first, (StartStopToken) this.second, (WorkerParameters.RuntimeExtras) this.third);
                return;
            default:
                // Reached for any kind outside 0 to 12.
                a_2.c((a_2) this.first, (SharedPreferences.OnSharedPreferenceChangeListener) this.second, (String) this.third);
                return;
        }
    }
}
