package unnamed;

public final class SingleCharMatcher extends CharPredicate {

    public final char expected;

    public SingleCharMatcher(char c) {
        this.expected = c;
    }

    @Override
    public final boolean test(char c) {
        return c == this.expected;
    }

    // Shows the character as a \\uXXXX escape.
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        char c = this.expected;
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return sb.append(String.copyValueOf(chars)).append("')").toString();
    }
}
