package sdks.log;

/**
 * Resource holder for this package; the class body declares no members.
 */
public final class R$xml {}
