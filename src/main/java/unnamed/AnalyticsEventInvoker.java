/*
 * Carries an event time, an exception and an integer type so that a media3 ListenerSet can deliver
 * one analytics event to each AnalyticsListener it holds. The type picks which static
 * DefaultAnalyticsCollector method receives the three values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Exception error, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.eventType;
        AnalyticsListener.EventTime evtTime = this.eventTime;
        Exception exception = this.error;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Types 0, 1 and 2 each have their own method; every other value, negative ones included,
        // falls to the default branch, so an unknown type is still delivered rather than dropped.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.k(evtTime, exception, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.e0(evtTime, exception, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.Z(evtTime, exception, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.m0(evtTime, exception, analyticsListener);
        }
    }
}
