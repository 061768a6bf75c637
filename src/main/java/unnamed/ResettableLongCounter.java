/*
 * Holds an AtomicLong that starts at -1, plus a reset that rewrites it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableLongCounter extends CounterBase {
    public static final int ZERO = 0;
    public final AtomicLong counter = new AtomicLong(-1);

    static {
        new FactorySelector(3);
    }

    @Override
    public final void reset() {
        AtomicLong atomicLong = this.counter;
        // Stores the negation clamped at 0: -5 becomes 5, the initial -1 becomes 1, and 7 becomes
        // 0.
        atomicLong.set(Math.max(-atomicLong.get(), 0));
    }
}
