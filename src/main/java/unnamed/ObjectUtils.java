/*
 * Equality helper that is true for the same reference, including two nulls, or when
 * first.equals(second).
 */
package unnamed;

public abstract class ObjectUtils {
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }
}
