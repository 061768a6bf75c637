package unnamed;

/**
 * Immutable pair of two strings, kept in the order given.
 */
public final class StringPair {

    public final String first;

    public final String second;

    public StringPair(String left, String right) {
        first = left;
        second = right;
    }
}
