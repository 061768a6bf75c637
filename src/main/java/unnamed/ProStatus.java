/*
 * Extends ActionState, so a Pro membership can stand wherever an action state is held.
 */
package unnamed;

/** A current Pro membership; level is the server's vipType (1, 2 expiring, 3 permanent). */
public interface ProStatus extends ActionState {
    int level();
}
