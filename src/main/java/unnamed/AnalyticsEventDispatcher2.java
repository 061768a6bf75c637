/*
 * Wraps one analytics event as a ListenerSet.Event for delivery to listeners. The event time, a
 * window index and an event kind are fixed at construction. invoke casts the listener and passes
 * all three values to one of six static DefaultAnalyticsCollector methods, chosen by the kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /**
     * Selects the target method. Values 0 to 4 each have their own case; any other value, negative
     * ones included, takes the default branch.
     */
    public final int eventKind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, int windowIndex, int eventKind) {
        this.eventKind = eventKind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.eventKind;
        // The cast throws ClassCastException if the listener is not an AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.F(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.L(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.s(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.d(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.U(this.eventTime, this.windowIndex, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.s0(this.eventTime, this.windowIndex, analyticsListener);
                return;
        }
    }
}
