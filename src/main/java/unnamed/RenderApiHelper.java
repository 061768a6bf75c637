/*
 * Static one-line forwards to platform APIs from recent API levels: render effects on a
 * RenderNode, media metrics event builders, scroll capture targets and surface transactions. Each
 * returns or changes the platform object directly, and the class holds no state.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.View;

public abstract class RenderApiHelper {
    /**
     * 1 is TrackChangeEvent.TRACK_STATE_ON; markTrackAbsent sets TRACK_STATE_OFF, which is 0.
     */
    public static void markTrackPresent(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * A zero offset on both axes, so the effect leaves content in place.
     */
    public static RenderEffect createZeroOffsetEffect() {
        return RenderEffect.createOffsetEffect(0.0F, 0.0F);
    }

    /**
     * Blurs the input effect with the given x and y radii; CLAMP extends edge pixels past the
     * bounds so the edges do not fade out.
     */
    public static RenderEffect createBlurEffect(float f0, float f1, RenderEffect effect) {
        return RenderEffect.createBlurEffect(f0, f1, effect, Shader.TileMode.CLAMP);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The argument is the event's track type.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int i0) {
        return new TrackChangeEvent.Builder(i0);
    }

    /**
     * A plain cast: any other object throws ClassCastException, and null passes through.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View v, Rect r, Point p, ScrollCaptureCallback cb) {
        return new ScrollCaptureTarget(v, r, p, cb);
    }

    public static void setRenderEffect(RenderNode rn, RenderEffect re) {
        rn.setRenderEffect(re);
    }

    public static void markTrackAbsent(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }

    /**
     * The transaction is applied together with the next frame drawn for this surface rather than
     * immediately.
     */
    public static void applyTransactionOnDraw(AttachedSurfaceControl cameraOwnerSurfaceControl, SurfaceControl.Transaction transaction) {
        cameraOwnerSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
