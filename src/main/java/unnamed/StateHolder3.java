/*
 * Holds a mutable count and enabled flag. DEFAULT starts disabled with count 0, and the
 * no-argument constructor gives count 1, disabled.
 */
package unnamed;

public final class StateHolder3 {
    public static final StateHolder3 DEFAULT = new StateHolder3(false, 0);
    public int count;
    public boolean enabled;

    public StateHolder3() {
        this.count = 1;
    }

    public StateHolder3(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public StateHolder3(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
