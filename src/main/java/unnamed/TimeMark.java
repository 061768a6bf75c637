/*
 * Comparable wrapper around one long reading, in which Long.MIN_VALUE and Long.MAX_VALUE are the
 * infinite readings. minus yields the duration between two readings, and compareTo orders marks by
 * that duration's sign. Equality and hashing use the raw reading.
 */
package unnamed;

public final class TimeMark implements Comparable {
    public final long reading;

    public TimeMark(long reading) {
        this.reading = reading;
    }

    // Infinite readings saturate; finite ones are subtracted in nanoseconds.
    public static final long minus(long reading, long other) {
        int marker = MonotonicClock.marker;
        TimeUnitKind unit = TimeUnitKind.NANOSECONDS;
        // (x - 1 | 1) equals MAX_VALUE only for MAX_VALUE, and for MIN_VALUE because MIN_VALUE - 1
        // wraps to MAX_VALUE; MAX_VALUE - 1 gives MAX_VALUE - 2 and passes as finite.
        if ((other - 1L | 1L) == Long.MAX_VALUE) {
            // Two equal infinite readings give a zero duration.
            if (reading == other) {
                int zero = DurationValues.zeroMarker;
                return 0L;
            }
            return DurationValues.negate(LongSaturatedMath.infinityOfSign(other));
        }
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return LongSaturatedMath.infinityOfSign(reading);
        }
        return LongSaturatedMath.saturatingFiniteDiff(reading, other, unit);
    }

    @Override
    public int compareTo(Object obj) {
        long otherReading = ((TimeMark) obj).reading;
        return DurationValues.compare(minus(this.reading, otherReading), 0L);
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof TimeMark && this.reading == ((TimeMark) other).reading) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
