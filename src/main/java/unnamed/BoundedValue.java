/*
 * Passes its int straight to Job4's constructor and adds Job3, with no further behavior.
 */
package unnamed;

public final class BoundedValue extends Job4 implements Job3 {
    public BoundedValue(int i) {
        super(i);
    }
}
