/*
 * Holds a single int constant, DEFAULT, set to 0.
 */
package unnamed;

public abstract class StatusConstants {
    public static final int DEFAULT = 0;
}
