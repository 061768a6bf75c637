/*
 * Singleton with value-style equality. For another DefaultValues3, equals returns the result of
 * five null-with-null comparisons, and hashCode hashes a fixed nine-element array, so every
 * instance gets the same hash.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultValues3 {
    public static final DefaultValues3 INSTANCE = new DefaultValues3();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DefaultValues3) {
            boolean equal = NullSafeEquals.equals(null, null) && NullSafeEquals.equals(null, null) && NullSafeEquals.equals(null, null) && NullSafeEquals.equals(null, null) && NullSafeEquals.equals(null, null);
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
