/*
 * Adapts one analytics callback to the ListenerSet.Event interface, so a listener set can deliver
 * it to each registered AnalyticsListener. The stored index picks which DefaultAnalyticsCollector
 * helper receives the event time, the name string and the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int index;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, String eventName, int index) {
        this.index = index;
        this.eventTime = eventTime;
        this.eventName = eventName;
    }

    @Override
    public final void invoke(Object listener) {
        // Index 0 goes to q0; every other value, not just 1, goes to f0.
        switch (index) {
            case 0:
                DefaultAnalyticsCollector.q0(eventTime, eventName, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.f0(eventTime, eventName, (AnalyticsListener) listener);
                break;
        }
    }
}
