/*
 * Exposes a public, caller-assigned char array as a CharSequence; every method reads chars
 * directly, so chars must be set before use.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public char[] chars;

    @Override
    public final char charAt(final int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(final int start, final int end) {
        // Copies chars from start up to end exclusive into a new String, so start 2 and end 5 give
        // three chars.
        return new String(chars, start, end - start);
    }
}
