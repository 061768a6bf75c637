/*
 * Packages one media event with its arguments so it can be replayed later, either as a ListenerSet
 * event for an AnalyticsListener or as a Consumer for a MediaSourceEventListener. The constructor
 * used sets kind, and kind picks the branch in invoke. The untyped fields are cast back when used,
 * so eventTime must hold an EventTime for invoke and an EventDispatcher for accept.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event, Consumer {
    
    /**
     * Holds the window index for load events, but the discontinuity reason for kind 0.
     */
    public final int windowIndex;
    public final Object eventTime;
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPos,
                                   Player.PositionInfo newPos, int reason) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.windowIndex = reason;
        this.firstArg = oldPos;
        this.secondArg = newPos;
    }


    @Override
    public final void accept(Object object) {
        // Casts eventTime to an EventDispatcher, so this path only works for objects built with
        // the five-argument constructor and a dispatcher as their first argument.
        MediaSourceEventListener.EventDispatcher.c(
                (MediaSourceEventListener.EventDispatcher) this.eventTime,
                (LoadEventInfo) this.firstArg,
                (MediaLoadData) this.secondArg,
                this.windowIndex,
                (MediaSourceEventListener) object);
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener = (AnalyticsListener)object;
        int i = this.windowIndex;
        // Kind 0 is the position-change form; every other kind, not just one value, takes the
        // load-event branch.
        switch (this.kind) {
            case 0:
                Player.PositionInfo oldPositionInfo = (Player.PositionInfo)this.firstArg;
                DefaultAnalyticsCollector.P(
                        (AnalyticsListener.EventTime) this.eventTime,
                        i,
                        oldPositionInfo,
                        (Player.PositionInfo) this.secondArg,
                        listener);
                break;
            default:
                LoadEventInfo li = (LoadEventInfo)firstArg;
                MediaLoadData md = (MediaLoadData)secondArg;
                AnalyticsListener.EventTime et = (AnalyticsListener.EventTime)eventTime;
                DefaultAnalyticsCollector.p(et,li,md,i,listener);
                break;
        }

    }

    public AnalyticsEventDispatch(Object cEventTime, LoadEventInfo lInfo, MediaLoadData medi, int windex, int kind) {
        this.kind = kind;
        this.eventTime = cEventTime;
        this.firstArg = lInfo;
        this.secondArg = medi;
        this.windowIndex = windex;
    }
}
