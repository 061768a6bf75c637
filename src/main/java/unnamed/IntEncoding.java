/*
 * Three constants naming integer encoding modes: default, signed and fixed.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
