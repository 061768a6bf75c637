/*
 * Builds a lookup from an index into the values of ComposeHelpers.valuesOf(6) to a switch case
 * number. The array is sized to that list, and indexes that are not set stay 0.
 */
package unnamed;

/**
 * Maps enum ordinals to the cases of a switch.
 */
public abstract class SwitchMapping {
    public static final int[] mapping = new int[ComposeHelpers.valuesOf(6).length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError on one does not skip the
        // rest. For example, index 4 maps to case 1.
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
