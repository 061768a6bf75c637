/*
 * Maps a SparseArray holding a type under the fixed key -99999985 to that type's zero value.
 * Booleans map to FALSE, int and Integer to 0, long and Long to 0L, double and Double to 0.0, and
 * float and Float to 0.0f. Any other input, a type that is not listed, or a missing entry gives
 * null. Every kind value runs the same lookup.
 */
package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultValueFunction implements Function {

    public final int kind;

    public DefaultValueFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        Class cls;
        Object object2;
        Object object3 = null;
        switch (this.kind) {
            case 0:
            default:
                // A non-SparseArray argument returns null at once.
                if (!(object instanceof SparseArray)) return object3;
                // A missing key gives a null class, which matches no branch and ends in null.
                cls = (Class)((SparseArray)object).get(-99999985);
                if (cls == Boolean.class) return Boolean.FALSE;
                if (cls == Boolean.TYPE) {
                    return Boolean.FALSE;
                }
                if (cls != Integer.TYPE) {
                    if (cls == Integer.class) {
                        return 0;
                    }
                    if (cls != Long.TYPE) {
                        if (cls == Long.class) {
                            return 0L;
                        }
                        if (cls != Double.TYPE) {
                            if (cls == Double.class) {
                                return 0.0;
                            }
                            if (cls == Float.TYPE) return Float.valueOf(0.0f);
                            // A type that is not listed, such as String.class, falls through to
                            // here and returns null.
                            object2 = object3;
                            if (cls != Float.class) return object2;
                            return Float.valueOf(0.0f);
                        }
                        return 0.0;
                    }
                    return 0L;
                }
                return 0;
            // Kind 1 has no body, so it leaves the switch and runs the identical lookup below.
            case 1:
        }
        if (!(object instanceof SparseArray)) return object3;
        cls = (Class)((SparseArray)object).get(-99999985);
        if (cls == Boolean.class) return Boolean.FALSE;
        if (cls == Boolean.TYPE) {
            return Boolean.FALSE;
        }
        if (cls != Integer.TYPE) {
            if (cls == Integer.class) {
                return 0;
            }
            if (cls != Long.TYPE) {
                if (cls == Long.class) {
                    return 0L;
                }
                if (cls != Double.TYPE) {
                    if (cls == Double.class) {
                        return 0.0;
                    }
                    if (cls == Float.TYPE) return Float.valueOf(0.0f);
                    object2 = object3;
                    if (cls != Float.class) return object2;
                    return Float.valueOf(0.0f);
                }
                return 0.0;
            }
            return 0L;
        }
        return 0;
    }
}
