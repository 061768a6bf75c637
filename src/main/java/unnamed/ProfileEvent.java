package unnamed;

/**
 * An event the profile screens react to once, such as a sign-out (OauthEvent) that sends the user
 * back to a fresh profile page.
 */
public interface ProfileEvent {
}
