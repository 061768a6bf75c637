/*
 * Each notice reports the menu places it applies to as a raw list, which ProNotificationHost tests
 * with in.
 */
package unnamed;

/**
 * A notice shown in the profile menu about the user's membership (ProLevelState after a purchase,
 * ProAuthState asking a signed-out Pro user to sign in); states lists the menu places it shows in.
 */
public interface ProState {
    java.util.List getStates();
}
