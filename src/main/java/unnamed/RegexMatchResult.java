package unnamed;

import java.util.regex.Matcher;

public final class RegexMatchResult implements RegexMatch {
    public RegexGroupValues groupValues;
    public final Matcher matcher;
    public final CharSequence input;
    public final RegexMatchGroups groups;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        groups = new RegexMatchGroups(this);
    }

    /**
     * The range of indices in the original CharSequence which were matched.
     */
    public final IntSpan getRange() {
        return RangeFunctions.until(matcher.start(), matcher.end());
    }

    /**
     * Returns the next match, starting at the index at which the previous match ended
     * (one further on if that match was empty).
     */
    public final RegexMatchResult next() {
        int nextIndex = (matcher.end() + (matcher.end() == matcher.start() ? 1 : 0));
        return nextIndex <= input.length() ? RegexFunctions.findFrom(matcher.pattern().matcher(input), nextIndex, input) : null;
    }
}
