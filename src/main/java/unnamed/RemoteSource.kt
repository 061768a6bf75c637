package unnamed

/**
 * A backend source of the service builder (ServiceLocatorGetter kind 8). No caller calls a method
 * on it yet; endpoints are added here as callers need them.
 */
interface RemoteSource
