/*
 * Compare-and-set on the object field at offset j that retries a failed swap while the field still
 * holds expected, and returns false once another value is seen.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetField(Unsafe unsafe, UnsafeTarget unsafeTarget, long j, FieldValue expected, FieldValue update) {
        do {
            if (unsafe.compareAndSwapObject(unsafeTarget, j, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(unsafeTarget, j) == expected);
        return false;
    }
}
