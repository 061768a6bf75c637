/*
 * Fails fast with a NullPointerException on the first null it meets, checking the key before the
 * value, so an entry with both null reports the key.
 */
package unnamed;

/**
 * Null checks for the entries of a map before it is built.
 */
public abstract class EntryChecks {
    /**
     * Both the key and the value must be non-null; the message names the whole entry.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
