/*
 * Signed bytes above -65 fall outside the 0x80-0xBF UTF-8 continuation range.
 */
package unnamed;

public abstract class Utf8Checks{
    public static boolean isNotUtf8Continuation(final byte b) {
        return b > -65;
    }
}
