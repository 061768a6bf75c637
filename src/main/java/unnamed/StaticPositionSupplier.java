/*
 * Wraps one fixed long and hands it to static helpers, so the same object can serve as a
 * SimpleBasePlayer position supplier and as a bandwidth sample eviction function.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class StaticPositionSupplier implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long positionMs;

    public StaticPositionSupplier(long j) {
        this.positionMs = j;
    }

    @Override
    public long get() {
        return SimpleBasePlayer.PositionSupplier.a(this.positionMs);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.positionMs, deque);
    }
}
