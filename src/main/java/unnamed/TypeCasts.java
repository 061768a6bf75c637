/*
 * Throws ClassCastException naming the KeyMatcher when the value fails to match; a key that is not
 * a KeyMatcher fails the cast first.
 */
package unnamed;

public abstract class TypeCasts {
    public static final void checkCast(RequestKey kProperty0, Object value) {
        KeyMatcher matcher = (KeyMatcher) kProperty0;
        if (!matcher.matches(value)) {
            throw new ClassCastException("Value cannot be cast to " + matcher.getName());
        }
    }
}
