package unnamed

/**
 * A backend source of the service builder (ServiceLocatorGetter kind 9 and above). No caller
 * calls a method on it yet; endpoints are added here as callers need them.
 */
interface StoreApi
