package unnamed;

/**
 * A parsed breadcollage://picedit link (EventBusLogger.parseDeepLink); HomeFragment.handleDeepLink
 * routes each kind to its screen.
 */
public interface DeepLink {
}
