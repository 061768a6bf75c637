/*
 * Carries one event time and one media metadata value as a ListenerSet.Event, so the same pair can
 * be delivered to each listener in the set. invoke picks the DefaultAnalyticsCollector method by
 * kind: B for kind 0 and n for any other value.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches cast the listener to AnalyticsListener, so the set this event is sent to
        // must hold only analytics listeners.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.B(this.eventTime, this.mediaMetadata, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.mediaMetadata, (AnalyticsListener) obj);
                return;
        }
    }
}
