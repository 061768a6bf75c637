/*
 * The compression case is told apart from every other failure, which is UNKNOWN.
 */
package unnamed;

/** Why reading a content zip failed. */
public enum ErrorCode {
    UNKNOWN,
    UNKNOWN_COMPRESSION_METHOD
}
