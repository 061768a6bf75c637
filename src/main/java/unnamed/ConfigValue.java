/*
 * Immutable value of a delta, a maximum allowed delay and a set of flags, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) object;
            long otherDelta = other.delta;
            // Both longs must match exactly and the flag sets must be equal, and Set equality
            // ignores element order.
            if (this.delta == otherDelta && this.maxAllowedDelay == other.maxAllowedDelay && this.flags.equals(other.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low halves, then the parts are
        // mixed with the multiplier 1000003 and the flags' hash, so equal values always hash
        // alike.
        return (((int) (delta ^ delta >>> 32) ^ 0xf4243) * 1000003 ^ (int) (maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003
                ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + String.valueOf(this.flags) + "}";
    }
}
