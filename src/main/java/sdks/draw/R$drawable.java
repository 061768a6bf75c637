package sdks.draw;

/**
 * Resource holder for this package; the class body declares no members.
 */
public final class R$drawable {}
