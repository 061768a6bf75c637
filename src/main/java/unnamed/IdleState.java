/*
 * Provides the single idle AdState value; the private constructor keeps INSTANCE the only one, so
 * identity checks work.
 */
package unnamed;

/** No reward video is loaded or loading; the next request starts a load. */
public final class IdleState implements AdState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
