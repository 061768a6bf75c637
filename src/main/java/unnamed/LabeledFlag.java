/*
 * Immutable pair of a text label and an on/off flag.
 */
package unnamed;

public final class LabeledFlag {

    public final String label;
    public final boolean enabled;

    public LabeledFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
