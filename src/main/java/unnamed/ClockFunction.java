/*
 * Mapper that casts its input to a media3 Clock and hands it, with a stored AnalyticsCollector, to
 * one of two static ExoPlayer.Builder helpers picked by kind.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class ClockFunction implements ValueMapper {
    public final int kind;
    public final AnalyticsCollector collector;

    public ClockFunction(AnalyticsCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object apply(Object clock) {
        // Kind 0 selects r and any other kind selects o; an input that is not a Clock fails with
        // ClassCastException before either call.
        return switch (kind) {
            case 0 -> ExoPlayer.Builder
                  .r(
                          collector,
                          (Clock) clock
                  );
            default -> ExoPlayer.Builder
                  .o(
                          collector,
                          (Clock) clock
                  );
        };
    }
}
