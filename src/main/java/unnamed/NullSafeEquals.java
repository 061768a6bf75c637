package unnamed;

/**
 * Returns true when both arguments are the same reference, both are null, or obj.equals(obj2)
 * holds.
 */
public abstract class NullSafeEquals {
    public static boolean equals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
