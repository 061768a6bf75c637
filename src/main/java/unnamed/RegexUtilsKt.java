/*
 * Searches a matcher from index i and wraps the first match found, together with the input text.
 */
package unnamed;

import java.util.regex.Matcher;

public abstract class RegexUtilsKt {
    public static final RegexMatchResult findFrom(Matcher matcher, int i, CharSequence charSequence) {
        // find(int) resets the matcher before searching and throws IndexOutOfBoundsException if i
        // is outside the input.
        if (!matcher.find(i)) {
            return null;
        }
        return new RegexMatchResult(matcher, charSequence);
    }
}
