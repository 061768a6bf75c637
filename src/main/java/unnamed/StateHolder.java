/*
 * Extends BaseState with a mutable pending flag and one static TypeAdapterRegistry shared by every
 * instance.
 */
package unnamed;

public final class StateHolder extends BaseState {

    public static final TypeAdapterRegistry registry = new TypeAdapterRegistry();
    public boolean pending;
    public StateHolder(Config config) {
        super(config);
    }

}
