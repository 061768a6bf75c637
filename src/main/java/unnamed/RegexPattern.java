package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wraps a compiled java.util.regex Pattern.
 */
public final class RegexPattern implements Serializable {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this(Pattern.compile(pattern));
    }

    public RegexPattern(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }

    public RegexPattern(String pattern, int option) {
        // The option argument is mapped to the matching Pattern flags.
        this(Pattern.compile(pattern, toPatternFlags(option)));
    }

    private static int toPatternFlags(int option) {
        int flags;
        // The switch maps the option to its Pattern flag; CASE_INSENSITIVE is widened below.
        switch (option) {
            case 1:
                flags = 2;
                break;
            case 2:
                flags = 8;
                break;
            case 3:
                flags = 16;
                break;
            case 4:
                flags = 1;
                break;
            case 5:
                flags = 4;
                break;
            case 6:
                flags = 32;
                break;
            case 7:
                flags = 128;
                break;
            default:
                throw null;
        }

        // case-insensitive matching also gets unicode case folding
        return (flags & 2) != 0 ? (flags | 0x40) : flags;
    }

    public static final RegexMatchResult matchEntire(RegexPattern pattern, String input) {
        // Requires the whole input to match, as match does; otherwise returns null.
        return pattern.match(input);
    }

    public final RegexMatchResult match(String input) {
        Matcher matcher = this.nativePattern.matcher(input);

        // Requires the whole input to match; otherwise returns null.
        if (!matcher.matches()) {
            return null;
        }

        return new RegexMatchResult(matcher, input);
    }

    public final boolean matches2(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        String pattern = this.nativePattern.toString();
        return pattern;
    }
}
