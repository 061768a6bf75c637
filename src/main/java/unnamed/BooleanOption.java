/*
 * Configurable JobBase subtype that only passes its boolean constructor argument on to the
 * superclass constructor.
 */
package unnamed;

public final class BooleanOption extends JobBase implements Configurable {
    public BooleanOption(boolean z) {
        super(z);
    }
}
