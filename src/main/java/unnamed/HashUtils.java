/*
 * Holds a single static step for accumulating hash codes field by field.
 */
package unnamed;

/**
 * Hash-code step of the generated data-class hashCode methods.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Adds the hash of value to the running hash, then multiplies by multiplier for the next
     * field, as in {@code (hash + value.hashCode()) * 31}.
     */
    public static int combine(int hash, int multiplier, Object value) {
        // A null value throws NullPointerException. Example: combine(0, 31, "a") is (0 + 97) * 31
        // = 3007, and int overflow wraps without error.
        return (hash + value.hashCode()) * multiplier;
    }
}
