/*
 * Static helpers for null-aware equality, int and long comparison, stack trace trimming, string
 * joining and an error for reified-type calls.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectsUtil {
    public static boolean floatEquals(Float f, float value) {
        // A null Float never equals the value.
        return f != null && f.floatValue() == value;
    }

    public static boolean objectEquals(Object a, Object b) {
        // Two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }

    public static int compareInts(int a, int b) {
        // Returns -1, 0 or 1 by comparing, not by subtracting, so compareInts(Integer.MIN_VALUE,
        // 1) is -1, where subtraction would overflow to a positive number.
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    public static int compareLongs(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    public static void trimStackTrace(RuntimeException e, String className) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int traceIndex = -1;

        // The loop does not stop early, so the last matching frame wins. Frames [A, X, B, X, C]
        // trimmed at X leave [C]. With no match, traceIndex stays -1 and the full trace is kept.
        for (int index = 0; index < stackTrace.length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                traceIndex = index;
            }
        }

        e.setStackTrace(Arrays.copyOfRange(stackTrace,
                traceIndex + 1, stackTrace.length));
    }

    public static String prependString(Object param, String str) {
        // The string comes first, so prependString(5, "n=") gives "n=5".
        return str + param;
    }

    public static void throwReifiedUnsupported() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
